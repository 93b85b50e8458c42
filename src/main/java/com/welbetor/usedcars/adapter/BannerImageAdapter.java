/*
 * Feeds a banner carousel with full-size ImageViews built in code, one per page. Items are
 * untyped: the bind step picks a loader by runtime class, so a drawable resource id, a picked
 * LocalMedia, a CartImageModel, an AdvertisingSpaceModel or a VoucherVoListModel can share one
 * banner. The scale type set through setScaleType is read only when a page view is created.
 */
package com.welbetor.usedcars.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.welbetor.usedcars.model.AdvertisingSpaceModel;
import com.welbetor.usedcars.model.CartImageModel;
import com.welbetor.usedcars.model.VoucherVoListModel;
import com.welbetor.usedcars.uitl.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Object, BannerImageAdapter.BannerViewHolder> {
    /**
     * Null means FIT_XY is used.
     */
    private ImageView.ScaleType scaleType;

    public BannerImageAdapter(List<Object> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // Read at creation time only, so setScaleType must be called before the banner creates its
        // pages to affect them.
        if(scaleType!=null){
            imageView.setScaleType(scaleType);
        }else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return new BannerViewHolder(imageView);
    }
    public void setScaleType(ImageView.ScaleType scaleType){
        this.scaleType = scaleType;
    }

    @Override
    public void onBindView(BannerViewHolder holder, Object data, int position, int size) {
        // Loading is posted to the view, so it runs after onBindView returns rather than during
        // it.
        holder.imageView.post(new Runnable() {
            @Override
            public void run() {
                // An Integer is taken as a drawable resource id; an item of any type not listed
                // matches no branch and leaves whatever image the recycled view already had.
                if (data instanceof Integer) {
                    holder.imageView.setImageResource((Integer) data);
                } else if (data instanceof LocalMedia) {
                    // Prefers the compressed file and falls back to the real path when the
                    // compress path is null or empty.
                    String path = ((LocalMedia) data).getCompressPath();
                    if(path == null || path.isEmpty()){
                        path = ((LocalMedia) data).getRealPath();
                    }
                    GlideUtil.loadCarManage(holder.imageView.getContext(), path, holder.imageView);
                } else if (data instanceof CartImageModel) {
                    GlideUtil.loadCarManage(holder.imageView.getContext(), ((CartImageModel) data).getImgUrl(), holder.imageView);
                }else if (data instanceof AdvertisingSpaceModel){
                    AdvertisingSpaceModel spaceModel = (AdvertisingSpaceModel) data;
                    GlideUtil.loadCarManage(holder.imageView.getContext(), spaceModel.getImgUrl(), holder.imageView);
                }else if (data instanceof VoucherVoListModel){
                    VoucherVoListModel spaceModel = (VoucherVoListModel) data;
                    GlideUtil.loadCarManage(holder.imageView.getContext(), spaceModel.getUrl(), holder.imageView);

                }
            }
        });

    }

    /**
     * Keeps the ImageView made in onCreateHolder so binding can reach it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
