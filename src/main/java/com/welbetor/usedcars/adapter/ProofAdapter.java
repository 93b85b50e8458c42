/*
 * Binds uploaded voucher images into numbered cells, each showing the picture, a 1-based index and
 * a delete icon whose visibility follows one adapter-wide status value.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter3;
import com.welbetor.usedcars.model.VoucherVoListModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class ProofAdapter extends BaseAdapter3<VoucherVoListModel, BaseViewHolder> {
    /**
     * Shared by every row: a status of 1 or 2 hides all delete icons, and any other value,
     * including the default 0, shows them.
     */
    public int status;

    public ProofAdapter() {
        super(R.layout.layout_add_upload_credentials);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_upload_credentials;
    }


    @Override
    protected void convert(BaseViewHolder holder, VoucherVoListModel item) {
        GlideUtil.loadCarManage(getContext(), item.getUrl(), holder.getView(R.id.iv_img));
        holder.setVisible(R.id.iv_delete, status != 1 && status != 2);
        holder.setGone(R.id.tv_num, false);
        // The index is the layout position plus one, so the first cell reads 1.
        holder.setText(R.id.tv_num, (holder.getLayoutPosition() + 1) + "");
    }

    /**
     * Only stores the value; rows already bound keep their old icon state until the list is
     * notified and rebinds them.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
