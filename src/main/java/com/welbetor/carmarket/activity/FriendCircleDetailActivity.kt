/*
 * Shows one friend-circle post: it fetches the post by the id passed in the intent, then fills the
 * header, text, image grid and comment list, and lets the user comment, reply, share or add the
 * poster on WeChat. Requests go through CarTinfoCm and their results come back through the
 * OnCarTinfoListener callbacks, which close the progress dialog and end any pull-to-refresh.
 * initView must register the listener before initData starts the first load. dataModel holds the
 * last loaded post for the click handlers. A successful comment triggers a full reload rather than
 * a local insert.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.CommentListAdapter
import com.welbetor.carmarket.helper.GridItemDecoration
import com.welbetor.carmarket.model.CommentModel
import com.welbetor.carmarket.model.FriendCircleModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.VehicleDetailsImageListAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.ActivityFriendCircleDetailBinding
import com.welbetor.usedcars.databinding.LayoutCommentBinding
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.ui.activity.VehicleDetailsBigPictureActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.ShareSmallProgramUtils
import org.greenrobot.eventbus.EventBus

class FriendCircleDetailActivity : AppActivity<ActivityFriendCircleDetailBinding>(), OnRefreshListener,
    OnLoadMoreListener, OnCarTinfoListener, CommentListAdapter.OnReplyListener,
    BaseQuickAdapter.OnItemClickListener<CartImageModel> {

    companion object {
        const val KEY_ID = "KEY_ID"

        /**
         * When context is null, nothing is launched; the key goes under KEY_ID, which loadData
         * reads back on every load.
         */
        fun start(context: Context?, key: String?) {
             context?.startActivity(
                 Intent(context, FriendCircleDetailActivity::class.java)
                     .putExtra(KEY_ID, key)
             )
        }
    }

    /**
     * Replaced on each showCommentDialog call; the publish handler reads its text through this
     * field, and onPublishComment dismisses it.
     */
    private var commentDialog: CommentDialog? = null
    /**
     * Null until the first detail arrives, so taps before then pass a null id or WeChat account on
     * to the helpers.
     */
    private var dataModel: FriendCircleModel? = null
    private val carInfo: CarTinfoCm = CarTinfoCm()
    private val TAG_PARENT_ID = 1000
    private var adapter: CommentListAdapter = CommentListAdapter()
    private var imageListAdapter: VehicleDetailsImageListAdapter = VehicleDetailsImageListAdapter()

    override fun getViewBinding(): ActivityFriendCircleDetailBinding {
        return ActivityFriendCircleDetailBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(
            intArrayOf(
                R.id.iv_back,
                R.id.tv_search,
                R.id.tv_wechat,
                R.id.tv_comment_now,
                R.id.tv_publish,
                R.id.tv_go_home,
                R.id.tv_share,
                R.id.tv_add_wechat
            )
        )
    }

    /**
     * Load-more is switched off, so only pull-to-refresh reloads. Images sit in a three-column
     * grid with 3dp gaps both ways.
     */
    override fun initView() {
        mBinding.refreshLayout.apply {
            setOnRefreshListener(this@FriendCircleDetailActivity)
            setEnableLoadMore(false)
        }
        carInfo.setOnCarTinfo(this)
        mBinding.rvComment.apply {
            layoutManager = LinearLayoutManager(this@FriendCircleDetailActivity.context, LinearLayoutManager.VERTICAL, false)
            this.isNestedScrollingEnabled = true
            adapter = this@FriendCircleDetailActivity.adapter
        }

        imageListAdapter = VehicleDetailsImageListAdapter()
        mBinding.layoutImage.apply {
            layoutManager = GridLayoutManager(this@FriendCircleDetailActivity.context, 3)
            adapter = imageListAdapter
            addItemDecoration(
                GridItemDecoration(
                    3,
                    DensityUtil.dp2px(this@FriendCircleDetailActivity.context, 3F),
                    DensityUtil.dp2px(this@FriendCircleDetailActivity.context, 3F)
                )
            )
        }
        imageListAdapter.setOnItemClickListener(this)
        // Routes reply taps on a comment to onClickReply, which opens the dialog with that comment
        // as the parent.
        adapter.replyListener = this
    }

    /**
     * The progress dialog shown here is hidden again by onFriendCircleDetail or onError, whichever
     * callback arrives.
     */
    override fun initData() {
        showDialog()
        loadData()
    }

    /**
     * Refresh and a posted comment both re-read the same intent id, so each reload fetches the
     * same post.
     */
    private fun loadData() {
        val str = intent.getStringExtra(KEY_ID)
        carInfo.getFriendCircleDetail(str)
    }

    /**
     * dataModel is overwritten even when model is null. The refresh is finished only when one is
     * running, because the first load starts without a pull.
     */
    override fun onFriendCircleDetail(model: FriendCircleModel?) {
        dataModel = model
        if (mBinding.refreshLayout.isRefreshing){
            mBinding.refreshLayout.finishRefresh()
        }
        hideDialog()
        model?.apply {
            GlideUtil.loadAvatar(context, avatarUrl, mBinding.img)
            mBinding.tvName.text = nickName
            // For example, a totalView of 12 shows the publish time followed by "12 浏览".
            mBinding.tvViewNum.text = "$pubTime $totalView 浏览"
            // The HTML font tag is parsed by Html.fromHtml so that count shows in the given colour
            // inside the plain sentence.
            val s = "近一个月更新朋友圈车源 <font color='#FF4800'>${count}</font> 条"
            mBinding.tvIntro.text = Html.fromHtml(s)
            mBinding.tvDesc.text = txtContent
            mBinding.tvComment.text = commentCount.toString()
            // A commentCount of 3 gives "全部评论(3)"; 0 gives "全部评论" with no number.
            mBinding.tvAllMsg.text =
                if (commentCount!! > 0) "全部评论(${commentCount})" else "全部评论"
            adapter.submitList(commentList)
        }

        // The bottom avatar is only set for a logged-in user; otherwise it keeps whatever the
        // layout shows.
        if (MmkvExt.isLogin()){
            GlideUtil.loadAvatar(context, MmkvExt.getUserInfoModel().avatarUrl,mBinding.ivAvatar)
        }
        // A null or empty account hides the WeChat label but keeps its space (INVISIBLE) and
        // disables the add button.
        mBinding.tvWechat.visibility = if (dataModel?.wxAccount.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        mBinding.tvAddWechat.isEnabled = !dataModel?.wxAccount.isNullOrEmpty()

        // Each URL is wrapped in a CartImageModel so the shared image adapter can use it. Only a
        // non-empty list is submitted.
        model?.imageUrls2?.let {
            if (it.isNotEmpty()){
                val list = mutableListOf<CartImageModel>()
                for (index in it.indices){
                    val cartImageModel = CartImageModel()
                    cartImageModel.imgUrl = it[index]
                    list.add(cartImageModel)
                }
                imageListAdapter.submitList(list)
            }
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
               finish()
            }
            R.id.tv_search -> {
                SearchActivityCm.start(this, SearchActivityCm.TAB_FRIEND_CIRCLE)
            }
            R.id.tv_go_home -> {
                MainActivityCm.start(this)
            }
            R.id.tv_wechat,R.id.tv_add_wechat -> {
                CommonUtil.addWechat(this, dataModel?.wxAccount)
            }
            R.id.tv_share -> {
                getShare(dataModel?.id)
            }
            // A user who isn't logged in gets a LoginEventBus post instead of the dialog.
            R.id.tv_comment_now -> {
                if (!MmkvExt.isLogin()){
                    EventBus.getDefault().post(LoginEventBus())
                }else{
                    showCommentDialog()
                }

            }
        }
    }

    /**
     * A null parentModel means a top-level comment. parentModel?.id.toString() then sends the text
     * "null" as the parent id, since Kotlin's toString on null returns that string.
     */
    private fun showCommentDialog(parentModel: CommentModel? = null){
        commentDialog = CommentDialog(parentModel).apply {
            setClickListener {
                if (it?.id == R.id.tv_publish) {
                    val comment = commentDialog?.getComment()
                    // An empty comment only shows a toast and keeps the dialog open.
                    if (!comment.isNullOrEmpty()) {
                        this@FriendCircleDetailActivity.showDialog()
                        carInfo.publishComment(dataModel?.id, comment, parentModel?.id.toString())
                    } else {
                        ToastUtils.show("请先输入评论")
                    }
                }
            }
        }
        commentDialog?.show(supportFragmentManager, "")
    }

    /**
     * The new comment only appears after loadData fetches the whole post again, including its
     * comment list.
     */
    override fun onPublishComment() {
        hideDialog()
        commentDialog?.dismiss()
        hideKeyboard(currentFocus)
        ToastUtils.show("评论成功")
        loadData()
    }

    /**
     * A null id can be passed if the post hasn't loaded yet. The result arrives in onShare.
     */
    private fun getShare(friendCircId: String?) {
        showDialog()
        carInfo.getShare(friendCircId,ShareModel.ShareType.FRIEND_CIRCLE)
    }

    /**
     * Hands the ShareModel returned by the server to the mini-program share helper.
     */
    override fun onShare(model: ShareModel) {
        hideDialog()
        ShareSmallProgramUtils.shareSmallProgram(this, model)
    }

    /**
     * Never triggered, because initView turns load-more off.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * No message is shown; the handler only stops the refresh and the progress dialog, so the
     * screen keeps its last data.
     */
    override fun onError(code: Int, msg: String?) {
        if (mBinding.refreshLayout.isRefreshing){
            mBinding.refreshLayout.finishRefresh()
        }
        hideDialog()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onClickReply(model: CommentModel?) {
        showCommentDialog(model)
    }

    /**
     * The adapter's items are copied into an ArrayList for the "imageList" extra, with the tapped
     * index as "position", so the full-screen viewer can open at that image.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<CartImageModel, *>,
        view: View,
        position: Int
    ) {
        val intent = Intent(this, VehicleDetailsBigPictureActivity::class.java)
        intent.putExtra("imageList", ArrayList(adapter.items))
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * Bottom-aligned input sheet. The optional parent comment only changes the hint, and publish
     * taps are passed to the listener the activity supplies.
     */
    class CommentDialog(private val parentModel: CommentModel? = null) :
        VbDialogFragment<LayoutCommentBinding>() {

        private var clickListener: View.OnClickListener? = null

        override fun createViewBind(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): LayoutCommentBinding {
            return LayoutCommentBinding.inflate(inflater, container, false)
        }

        /**
         * Only tv_publish is wired here. With a parent whose nickName is A, the hint reads "回复A:".
         */
        override fun initView() {
            setOnClickListener(this, intArrayOf(R.id.tv_publish))
            if (parentModel != null) {
                binding.etComment.hint = "回复${parentModel.nickName}:"
            } else {
                binding.etComment.hint = "说说您的看法…"
            }
        }

        override fun initData() = Unit

        /**
         * Reads the live text from the input. The activity calls this from the publish handler
         * while the dialog is still showing.
         */
        fun getComment() = binding.etComment.text.toString()

        fun getClickListener(): View.OnClickListener? = clickListener

        fun setClickListener(listener: View.OnClickListener?) {
            this.clickListener = listener
        }

        /**
         * With no listener set, publish taps do nothing.
         */
        override fun onClick(view: View) {
            clickListener?.onClick(view)
        }

        override fun gravity(): Int = Gravity.BOTTOM

    }
}
