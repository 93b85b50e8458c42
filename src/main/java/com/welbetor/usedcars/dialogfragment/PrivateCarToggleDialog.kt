/*
 * Bottom dialog that lists saved CartSellApplyModel entries and forwards user actions on them to
 * an OnPrivateCarToggleDialogListener set through setOnListener(). show() stores the list in the
 * arguments. initView() wires the row, delete and edit handlers, and initData() then loads the
 * list and attaches the adapter. currentSelect() and delete() are public, so outside code can
 * change the same adapter's items while the dialog is open.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnPrivateCarToggleDialogListener
import com.welbetor.usedcars.adapter.DialogPrivateCarToggleAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogPrivateCarToggleBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.CartSellApplyModel

class PrivateCarToggleDialog:VbDialogFragment<DialogPrivateCarToggleBinding>(), BaseQuickAdapter.OnItemClickListener<CartSellApplyModel>,
    BaseQuickAdapter.OnItemChildClickListener<CartSellApplyModel> {
    private var mListener: OnPrivateCarToggleDialogListener?=null
    /**
     * Created together with the fragment, so the listeners registered in initView and the list
     * submitted in initData go to the same instance.
     */
    private val  adapter = DialogPrivateCarToggleAdapter()
    companion object {
        const val KEY_LIST="key.list"
        fun show(
            model:ArrayList<CartSellApplyModel>,
            manager: FragmentManager
        ): PrivateCarToggleDialog {
            val dialog = newInstance(model)
            dialog.show(manager, TAG)
            return dialog
        }
        const val TAG = "PrivateCarToggleDialog"
        private fun newInstance(
            model:ArrayList<CartSellApplyModel>,
        ): PrivateCarToggleDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_LIST, model)
            PrivateCarToggleDialog().apply {
                arguments = bundle
            }.let { return it }
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPrivateCarToggleBinding {
        return DialogPrivateCarToggleBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        adapter.setOnItemClickListener(this)
        adapter.addOnItemChildClickListener(R.id.tv_delete,this)
        adapter.addOnItemChildClickListener(R.id.tv_edit,this)
        setOnClickListener(intArrayOf(R.id.iv_close,R.id.tv_confirm))
    }

    override fun initData() {
        adapter.submitList(arguments?.getParcelableArrayList<CartSellApplyModel>(KEY_LIST))
        binding.recyclerList.layoutManager=LinearLayoutManager(context)
        binding.recyclerList.adapter=adapter
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    @SingleClick
    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_close->dismiss()
            R.id.tv_confirm ->{
                // 最多允许 7 条
                if (adapter.items.size>=7){
                    toast("已达到最大数量");
                    return
                }
                mListener?.add()
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained after show(). Every use of mListener is a null-safe
     * call, so any tap made before a listener is set is dropped.
     */
    fun setOnListener(listener: OnPrivateCarToggleDialogListener):PrivateCarToggleDialog{
        mListener=listener
        return this
    }

    /**
     * Handles a tap on a whole row, registered through setOnItemClickListener. It sends that row's
     * id as the new selection and then closes. The !! throws if getItem finds no item at the
     * position.
     */
    override fun onClick(adapter: BaseQuickAdapter<CartSellApplyModel, *>, view: View, position: Int) {
        val model = adapter.getItem(position)
        mListener?.currentSelect(model!!.id)
        dismiss()
    }

    /**
     * Handles taps on the child views, registered for tv_delete and tv_edit. It only notifies the
     * listener, so a row the user deletes stays visible until delete() below is called.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<CartSellApplyModel, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.getItem(position)
        when (view.id){
            R.id.tv_delete->{
                mListener?.delete(model!!.id,position)
            }
            R.id.tv_edit->{
                mListener?.revamp(model!!.id)
            }
        }
    }
    // 2 为当前选中，1 为未选中
    fun currentSelect(id:String){
        // Every item is rewritten. Items whose id equals the given id become 2 and all others
        // become 1, so with no match every row ends up unselected.
        adapter.items.forEach {
            if (it.id==id){
                it.currentSelect=2
            }else{
                it.currentSelect=1
            }
        }
        // A full refresh is used because many items can change at once.
        adapter.notifyDataSetChanged()
    }
    fun delete(id:String,position: Int){
        // Removes by position only. Once the last item is gone (size drops from 1 to 0), the
        // dialog dismisses itself.
        adapter.removeAt(position)
        if (adapter.items.size<1){
            dismiss()
        }
    }

}
