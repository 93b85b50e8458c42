/*
 * Shows one car listing in full and, below it, a paged list of other car sources. start passes the
 * car id as the "cartId" extra. initData reads it, wires the banner and every list, and calls
 * loadData, which asks mCarTinfo for the car. mCarTinfo answers through the OnCarTinfoListener
 * callbacks this activity implements, registered in setListener. onCarInfo fills the page and then
 * requests the current page of the source list, which arrives in onCarInfoList; load-more raises
 * page, onError steps it back, and pull-to-refresh resets it to 1 and reruns the whole chain.
 */
package com.welbetor.carmarket.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.CarSourceListAdapter
import com.welbetor.carmarket.adapter.FriendCarAdapter
import com.welbetor.carmarket.adapter.RecoDealerAdapter
import com.welbetor.carmarket.helper.GridItemDecoration
import com.welbetor.carmarket.model.FriendCarModel
import com.welbetor.carmarket.model.ShopModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.adapter.CheckPartAdapter
import com.welbetor.usedcars.adapter.CheckProjectAdapter
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.HomeWinnowTagAdapter
import com.welbetor.usedcars.adapter.InjurySiteAdapter
import com.welbetor.usedcars.adapter.RecentTransactionAdapter
import com.welbetor.usedcars.adapter.VehicleDetailArchivesNumAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsImageAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsListAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityVehicleDetailsCmBinding
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.eventbus.SearchEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.DamageVoListModel
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.model.VehicleDetailsMessageModel
import com.welbetor.usedcars.ui.activity.VehicleDetailsBigPictureActivity
import com.welbetor.usedcars.ui.activity.VehicleDetailsImageListActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import org.greenrobot.eventbus.EventBus
import com.youth.banner.listener.OnPageChangeListener

/**
 * The activity is its own listener for banner page changes, pull-to-refresh, source-list item
 * clicks, image-grid child clicks and the results of mCarTinfo.
 */
@SuppressLint("SetTextI18n")
class CarDetailsActivity : AppActivity<ActivityVehicleDetailsCmBinding>(), OnPageChangeListener, OnRefreshListener,
    OnItemClickListener<ProductModel>, OnItemChildClickListener, OnCarTinfoListener {

    private val mHomeWinnowTagAdapter: HomeWinnowTagAdapter = HomeWinnowTagAdapter()

    /**
     * Reused on every load: onCarInfo clears it, refills it through UiHelper.VehicleDetailsList
     * from the new model and submits it to mVehicleDetailArchivesNumAdapter.
     */
    private val mMessageList: MutableList<VehicleDetailsMessageModel> = ArrayList()
    private val mVehicleDetailArchivesNumAdapter: VehicleDetailArchivesNumAdapter = VehicleDetailArchivesNumAdapter()
    private val mVehicleDetailsImageAdapter: VehicleDetailsImageAdapter = VehicleDetailsImageAdapter()
    private val mInjurySiteAdapter: InjurySiteAdapter = InjurySiteAdapter()
    private val mCheckProjectAdapter: CheckProjectAdapter = CheckProjectAdapter()
    private val mCheckPartAdapter: CheckPartAdapter = CheckPartAdapter()
    private val mRecentTransactionAdapter: RecentTransactionAdapter = RecentTransactionAdapter()
    /**
     * One-based page of the source list, shared by onLoad (raises it), onRefresh (resets it),
     * onCarInfoList (reads it to choose replace or append) and onError (steps it back).
     */
    private var page = 1
    private val mProductAdapter = CarSourceListAdapter()
    /**
     * Request object for this screen; its results only reach the callbacks below after setListener
     * has called setOnCarTinfo(this).
     */
    var mCarTinfo: CarTinfoCm = CarTinfoCm()

    /**
     * Car id read from the launching intent; loadData and getShare send it, and loadData sends
     * nothing while it is empty.
     */
    var id = ""

    companion object {
        /**
         * The id goes under the "cartId" key, which initData reads back; with a null context
         * nothing is started.
         */
        fun start(context: Context?, cartId: String?) {
            val intent = Intent(context, CarDetailsActivity::class.java)
            intent.putExtra("cartId", cartId)
            context?.startActivity(intent)
        }
    }
    override fun getViewBinding(): ActivityVehicleDetailsCmBinding {
        return ActivityVehicleDetailsCmBinding.inflate(layoutInflater)
    }

    override fun setListener() {

        // Without this registration onCarInfo, onCarInfoList, onShare and onError are never
        // called, and the loading dialog shown by loadData stays open.
        mCarTinfo.setOnCarTinfo(this)

        setOnClickListener(
            mBinding.ivBack,
            mBinding.tvSearch,
            mBinding.ivImgUrl,
            mBinding.counselorView,
            mBinding.tvGoHome,
            mBinding.tvShare,
            mBinding.tvCopy,
            mBinding.tvCutPrice,
            mBinding.tvCall,
            mBinding.tvVehicleOriginNumber,
        )

        // Tapping a row of the source list opens that car's own details through onClick(adapter,
        // view, position).
        mProductAdapter.setOnItemClickListener(this)

        mVehicleDetailsImageAdapter.addChildClickViewIds(
            R.id.iv_img,
            R.id.tv_view_all
        )

        // Only the two ids registered just above reach onItemChildClick.
        mVehicleDetailsImageAdapter.setOnItemChildClickListener(this)


        // mBannerImageAdapter is only assigned in initData, so this line needs initData to have
        // run first. The list sent on includes the cover image that onCarInfo puts at index 0, so
        // the banner position matches the index in that list.
        mBannerImageAdapter!!.setOnBannerListener { data, position ->
            //轮播图详情
            val context: Context = getContext()
            val intent = Intent(context, VehicleDetailsBigPictureActivity::class.java)
            intent.putExtra(
                "imageList",
                ArrayList(mAutomobileModel!!.cartImageList)
            )
            intent.putExtra("position", position)
            startActivity(intent)
        }

    }

    private var mBannerImageAdapter: BannerImageAdapter? = null
    private var mVehicleDetailsListAdapter: VehicleDetailsListAdapter? = null
    override fun initData() {
        // The extra set by start; toString turns the nullable result into a non-null String for
        // id.
        id = intent.getStringExtra("cartId").toString()

        mBinding.refreshLayout.setOnRefreshListener(this)
        // The refresh layout only handles pull-to-refresh; paging of the source list is driven by
        // the trailing load-state adapter attached through helper.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBannerImageAdapter = BannerImageAdapter(ArrayList()).apply {
            setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        // true turns on looping, which is why onCarInfo moves to item 1 and reads the count from
        // getRealCount.
        mBinding.banner.setAdapter(mBannerImageAdapter, true)
        mBinding.banner.addOnPageChangeListener(this)
        mBinding.banner.addBannerLifecycleObserver(this)


        val context: Context = this
        mBinding.recyclerTag.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mHomeWinnowTagAdapter
        }
        mVehicleDetailsListAdapter = VehicleDetailsListAdapter()

        mBinding.recyclerMessage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mVehicleDetailArchivesNumAdapter
        }

        mBinding.recyclerImage.apply {
            // Two-column grid with 6dp gaps converted to pixels for the current screen density.
            layoutManager = GridLayoutManager(this@CarDetailsActivity.getContext(), 2)
            addItemDecoration(
                GridItemDecoration(
                    2,
                    DensityUtil.dp2px(this@CarDetailsActivity.getContext(), 6f),
                    DensityUtil.dp2px(this@CarDetailsActivity.getContext(), 6f)
                )
            )
            adapter = mVehicleDetailsImageAdapter

        }


        val adapter = HomeCustomLoadMoreAdapter()
        adapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Raises page before the request, so onCarInfoList sees page > 1 and appends; if
                // the request fails, onError takes page back down.
                page += 1
                mCarTinfo.getCartSourceList(page,null,null,null,2,null,null)
            }

            // Blocked only while a pull-to-refresh runs. Paging stops through the NotLoading(true)
            // state set in onCarInfoList.
            override fun isAllowLoading(): Boolean {
                return !mBinding.refreshLayout.isRefreshing
            }

            override fun onFailRetry() {

            }

        })

        // helper joins mProductAdapter with the trailing footer; its adapter, not mProductAdapter,
        // must be the one set on the RecyclerView for the footer to show.
        helper =  QuickAdapterHelper.Builder(mProductAdapter).setTrailingLoadStateAdapter(adapter).build()
        mBinding.recyclerWinnow.apply {
            layoutManager = LinearLayoutManager(this@CarDetailsActivity)
            // No item animations run when the list is replaced or appended to.
            itemAnimator = null
            this.adapter = helper!!.adapter
        }

        mBinding.recyclerInjure.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mInjurySiteAdapter
        }

        mBinding.rvRecoDealer.apply {
            layoutManager = LinearLayoutManager(this@CarDetailsActivity.getContext(), RecyclerView.VERTICAL, false)
            this.adapter = recoDealerAdapter
        }

        // Opens the dealer's shop by the tapped row's userGeneralId; a null item passes a null id.
        recoDealerAdapter.setOnItemClickListener(object : OnItemClickListener<ShopModel> {
            override fun onClick(adapter: BaseQuickAdapter<ShopModel, *>, view: View, position: Int) {
                ShopActivity.start(getContext(), adapter.getItem(position)?.userGeneralId)
            }
        })


        loadData()
    }

    private fun loadData() {
        // An empty id sends no request and shows no dialog, so a refresh with an empty id does
        // nothing either.
        if (id.length>0) {
            showDialog()
            mCarTinfo.getCarInfo(id)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page first makes the source-list request that onCarInfo sends after the car
        // reloads fetch page 1 and replace the list.
        page = 1
        if (id.length>0){
            loadData()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                SearchActivityCm.start(this)
            }
            R.id.counselorView -> {
                contactCustomService()
            }
            R.id.tv_share ->{
                // Share and cut-price both need a login: when logged out they only post
                // LoginEventBus and stop.
                if (!MmkvExt.isLogin()){
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                getShare()
            }
            R.id.tv_vehicle_origin_number ->{
                // Copies the loaded car's id; before onCarInfo has run the value passed is null.
                copy(mAutomobileModel?.id)
                ToastUtils.show("复制成功")
            }
            R.id.tv_cut_price ->{
                if (!MmkvExt.isLogin()){
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                // Passes the car's cutId and id from the last loaded model to the price-cut
                // screen.
                CutPriceActivity.start(this,mAutomobileModel?.cutId,mAutomobileModel?.id)
            }
            R.id.tv_go_home ->{
                MainActivityCm.start(this,0)
            }
            R.id.iv_imgUrl ->{

            }
            R.id.tv_call ->{
                // Phone and WeChat both come from the last model received in onCarInfo.
                CommonUtil.invokeCall(this, mAutomobileModel?.phone)
            }
            R.id.tv_copy ->{
                CommonUtil.addWechat(this, mAutomobileModel?.wechat)
            }
        }
    }

    private fun getShare() {
        showDialog()
        // Shows the dialog until onShare or onError closes it.
        mCarTinfo.getShare(id,ShareModel.ShareType.CAR)
    }

    override fun onShare(model: ShareModel?) {
        // Closes the dialog opened by getShare, then passes the model on, even when it is null.
        hideDialog()
        weiXinShareSmallProgram(model)
    }

    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        // Opens another car by the id of the tapped source-list row.
        openVehicleDetailsActivity(adapter.getItem(position)?.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // With request code 0 and a result, the search text is posted as SearchEventBus, the
            // main screen opens with argument 1 and this screen closes; any other result is
            // ignored.
            if (requestCode == 0) {
                val stringExtra = data.getStringExtra("search")
                EventBus.getDefault().post(SearchEventBus(stringExtra))
                MainActivityCm.start(this,1)
                finish()
            }
        }
    }



    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }


    override fun onPageSelected(position: Int) {
        // Banner positions are zero-based, so showing position 0 of five real pages reads "1/5".
        mBinding.tvNum.text = "${(position + 1).toString()}/${mBinding.banner.getRealCount()}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_img -> {

            }
            R.id.tv_view_all -> {
                val context: Context = this
                val intent = Intent(context, VehicleDetailsImageListActivity::class.java)
                // Opens the full image list with all of cartImageList, including the cover at
                // index 0; the !! needs a car to have been loaded.
                intent.putExtra(
                    "imageList",
                    ArrayList(mAutomobileModel!!.cartImageList)
                )
                startActivity(intent)
            }
        }
    }

    private var mAutomobileModel:AutomobileModel?=null
    /**
     * Stores the model for the click handlers, ends the dialog and any refresh, and on a non-null
     * model fills each section in turn, finishing by requesting the source list. A null model only
     * stores null and ends the spinners.
     */
    override fun onCarInfo(model: AutomobileModel?) {
        mAutomobileModel = model
        hideDialog()
        setIsRefreshMore()
        if (model != null) {
            // The WeChat button shows only when the model has a non-empty wechat value.
            mBinding.tvCopy.visibility = if (model.wechat == null || model.wechat?.length!!<=0) View.GONE else View.VISIBLE
            mBinding.ivHot.visibility = if (model.isHot!=0)  View.VISIBLE else View.GONE
            mBinding.tvPrice.text = model.price
            // Price-cut is hidden when the car's userGeneralId equals the stored user id, so it
            // only shows on other users' cars.
            mBinding.tvCutPrice.visibility = if (TextUtils.equals(model.userGeneralId, MmkvExt.getUserGeneralId()))  View.GONE else View.VISIBLE
            mBinding.tvVehicleOriginNumber.text = "车源号:${model.id}"
            var mCartImageModel = CartImageModel()
            mCartImageModel.imgUrl = model.imgUrl
            // The cover image becomes index 0 of cartImageList, so every later use of that list
            // (banner, image grid, full list) sees the cover first.
            model.cartImageList.add(0,mCartImageModel)
            if (model.cartImageList!= null && model.cartImageList.size>0){
                mBannerImageAdapter?.setDatas(model.cartImageList as List<Any>)
                // With looping on, item 1 is the first real page, so for five images tvNum reads
                // "1/5" here, the same text onPageSelected would give.
                mBinding.banner.setCurrentItem(1, false)
                mBinding.tvNum.text = "${mBinding.banner.getCurrentItem()}/${mBinding.banner.getRealCount()}"
            }
            mBinding.tvCarName.text = model.cartModelName
            if (model.cartLabelList != null && model.cartLabelList.size>0){
                mHomeWinnowTagAdapter.submitList(model.cartLabelList)
                mBinding.recyclerTag.visibility = View.VISIBLE
            }else{
                mBinding.recyclerTag.visibility = View.GONE
            }

            mBinding.tvMileage.text = model.mileage
            if (model.registerTime == null || model.registerTime?.length == 0) mBinding.tvRegisterTime.text = "--"
            else{
                // A date such as "2019-05-12" splits into three parts and shows as "2019-05"; with
                // fewer than three parts the raw text is kept.
                var registerTimes = model.registerTime!!.split("-")
                if (registerTimes.size>2){
                    mBinding.tvRegisterTime.text = "${registerTimes[0]}-${registerTimes[1]}"
                }else{
                    mBinding.tvRegisterTime.text = "${model.registerTime}"
                }
            }

            mBinding.tvEmissionName.text = if (model.emissionName == null || model.emissionName?.length == 0) "--" else "${model.emissionName}"
            mBinding.tvTransferNumber.text = model.transferName

            if (mMessageList.size>0){
                mMessageList.clear()
            }
            // mMessageList was emptied above, so the archive rows always come from this model
            // alone.
            UiHelper.VehicleDetailsList(mMessageList, model)
            mVehicleDetailArchivesNumAdapter.submitList(mMessageList)

            GlideUtil.loadCarManage(getContext(), model.imgUrl,mBinding.ivImgUrl)

            // Index 0 is the cover, so the grid shows up to four images after it: with seven
            // entries it gets indexes 1–4, with three it gets 1–2, and with only the cover the
            // grid is left as it was.
            if (model.cartImageList != null && model.cartImageList.size>4){
                mVehicleDetailsImageAdapter.setList(model.cartImageList.subList(1,5))
            }else if (model.cartImageList != null && model.cartImageList.size>1){
                mVehicleDetailsImageAdapter.setList(model.cartImageList.subList(1,model.cartImageList.size))
            }

            if (model.cbsDataInfo !=  null){
                model.cbsDataInfo.let {
                    mCheckProjectAdapter.submitList(it.checkProjectList)
                    mCheckPartAdapter.submitList(it.checkPartList)
                    val text: SpannableString = SpannableString(it.textRemark.orEmpty())
                    val drawable = ContextCompat.getDrawable(this, R.drawable.ic_unscramble)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan: ImageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    // An empty remark has no first character to draw as the icon.
                    if (text.isNotEmpty()) text.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // With an empty or null list the adapter keeps whatever it showed before.
            if (model.cartRecentCarouselList != null && model.cartRecentCarouselList.size>0){
                mRecentTransactionAdapter.submitList(model.cartRecentCarouselList)
            }

            if (!isVisit  && MmkvExt.isLogin()){
                isVisit = true
            }

            setInjuredDesc(model)

            mBinding.tvDesc.text = if (TextUtils.isEmpty(model.text) )  "无" else "${model.text}"

            recoDealerAdapter.submitList(model.userList)
            // The seller block is hidden when there is no shop info, otherwise filled from
            // shopInfoVo.
            if (model.shopInfoVo == null){
                mBinding.layoutUserInfo.visibility = View.GONE
            }else{
                model.shopInfoVo?.let {
                    GlideUtil.loadAvatar(getContext(),it.avatarUrl,mBinding.ivImg)
                    mBinding.tvName.text = it.nikeName
                    mBinding.tvDesc1.text = it.remark
                    mBinding.tvDesc2.text = "有超过${it.viewTotal}人对TA感兴趣"
                    mBinding.tvActive.text = "车源${it.publishCartCount} | 人脉${it.friendCount} | 被添加${it.beAddCount}"
                }
            }
            updateFriendCircle(model)
            // Uses the current page, which is 1 on first load and after a refresh, so
            // onCarInfoList replaces the source list.
            mCarTinfo.getCartSourceList(page,null,null,null,2,null,null)
        }
    }

    /**
     * Fills the three counters as text (a null model gives the text "null"), and sets the layout
     * manager and click listener again on each call. The list is only submitted when it has
     * entries, so an empty friendCartList leaves the previous items in place.
     */
    private fun updateFriendCircle(model: AutomobileModel?) {
        mBinding.tvSyncNum.text = model?.syncCount.toString()
        mBinding.tvCarSourceNum.text = model?.cartCount.toString()
        mBinding.tvFriendCircleNum.text = model?.friendCartCount.toString()
        val rvFriendCircleList = mBinding.rvFriendCircleList
        rvFriendCircleList.layoutManager = LinearLayoutManager(getContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rvFriendCircleList.adapter = mFriendCarAdapter
        mFriendCarAdapter.setOnItemClickListener(object : OnItemClickListener<FriendCarModel>{
            override fun onClick(
                adapter: BaseQuickAdapter<FriendCarModel, *>,
                view: View,
                position: Int
            ) {
                FriendCircleDetailActivity.start(getContext(), adapter.getItem(position)?.id.toString())
            }

        })
        if (model?.friendCartList != null && !model?.friendCartList!!.isEmpty()) {
            mFriendCarAdapter.submitList(model?.friendCartList)
        }
    }

    /**
     * Counts the parts with any damage, marks each damaged part's icon, then adds a final "其它" row
     * for the free-text remark. Example: damage under ids "1" and "4" plus a remark gives total 3,
     * the front and right-side icons marked, and the remark as the only item of the last row.
     */
    private fun setInjuredDesc(model: AutomobileModel?) {
        model?.let {
            var total: Int = 0
            for (damageVoListModel in model.damage.damageVoList) {
                if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                    total += 1
                }
                // Ids "1" to "6" each map to one body-part icon; an entry with any other id is
                // only counted in total.
                if (damageVoListModel.id.equals("1")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivForepart.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (damageVoListModel.id.equals("2")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivLeftSide.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (damageVoListModel.id.equals("3")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivUpper.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (damageVoListModel.id.equals("4")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivRightSide.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (damageVoListModel.id.equals("5")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivTail.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (damageVoListModel.id.equals("6")) {
                    if (damageVoListModel.damageList != null && damageVoListModel.damageList.size > 0) {
                        mBinding.ivChassis.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                }
            }

            //其它显示
            val damageVoListModel: DamageVoListModel = DamageVoListModel()
            damageVoListModel.setName("其它")
            // The remark becomes the name of a single child row, so the "其它" row has a non-empty
            // damageList only when a remark exists; otherwise it is added with no children and not
            // counted.
            if (!TextUtils.isEmpty(model.damage.remark)) {
                val remarkModel = DamageVoListModel()
                val damageListModels: MutableList<DamageVoListModel> = ArrayList()
                remarkModel.setName(model.damage.remark)
                damageListModels.add(remarkModel)
                damageVoListModel.setDamageList(damageListModels)
                total += 1
            }
            // The extra row is added to the model's own list, and that same list is what the
            // injury adapter shows.
            model.damage.damageVoList?.add(damageVoListModel)
            mBinding.tvAbnormalTotal.setText(getString(R.string.abnormal_total, total))
            mInjurySiteAdapter.submitList(model.damage.damageVoList)
        }
    }

    /**
     * Replaces the list when page is 1 and appends when it is higher, then sets the trailing
     * state: NotLoading(true) means no more pages, NotLoading(false) means onLoad may fire again.
     */
    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        setIsRefreshMore()
        if (model == null) {
            //空数据
            if (page == 1) {
                mBinding.tvWinnow.visibility = View.GONE
                mProductAdapter.submitList(ArrayList())
            }
            // A null result ends paging; on page 1 it also hides the section title and empties the
            // list.
            helper!!.trailingLoadState = LoadState.NotLoading(true)
        } else {
            // An empty later page ends paging without changing the rows already shown.
            if (page > 1) {
                if (model.list?.size!! > 0) {
                    mProductAdapter.addAll(model.list!!)
                    mProductAdapter.notifyDataSetChanged()
                    helper!!.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper!!.trailingLoadState = LoadState.NotLoading(true)
                }
            } else {
                // A first page always reopens paging, even when empty, so a refresh clears an
                // earlier end-of-list state.
                helper!!.trailingLoadState = LoadState.NotLoading(false)
                if (model.list?.size!! > 0) {
                    mProductAdapter.submitList(model.list)
                } else {
                    mProductAdapter.submitList(ArrayList())
                }
                mProductAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Any failed request closes the dialog and the refresh spinner. Only while a load-more is in
     * progress does it also step page back and reopen paging: a failure on page 3 returns page to
     * 2, so the next onLoad asks for 3 again.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        setIsRefreshMore()
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page -= 1
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Called from every result and error callback so that no refresh or load-more spinner keeps
     * running after a response.
     */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
        if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
    }

    private val recoDealerAdapter = RecoDealerAdapter()
    private val mFriendCarAdapter = FriendCarAdapter()

    private var isVisit = false

    /**
     * When the list cannot scroll any further down, it jumps back to the first row; the layout
     * manager must be a LinearLayoutManager or the cast throws.
     */
    private fun isVisBottom(recyclerView: RecyclerView) {
        val canScrollVertically = recyclerView.canScrollVertically(1)
        if (!canScrollVertically) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }


    /**
     * Set once in initData; onCarInfoList and onError use it with !! or ?. to change the footer's
     * load state.
     */
    private var helper:QuickAdapterHelper? = null
}
