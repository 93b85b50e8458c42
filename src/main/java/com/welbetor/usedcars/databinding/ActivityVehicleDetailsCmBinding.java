/*
 * Wraps the view tree of the activity_vehicle_details_cm layout in an object whose public final
 * fields point straight at its views, so callers read views as fields instead of searching by id.
 * Both inflate overloads build the tree from that layout and pass its root to bind. bind looks up
 * each required id under that root in turn and calls the private constructor only when every one
 * is found. The first missing id stops the lookups and becomes a NullPointerException naming that
 * id, so a caller gets either a fully populated object or none. Once built, the object holds no
 * other state, and getRoot returns the same root view that bind received.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.CounselorView;
import com.youth.banner.Banner;

/**
 * The class is final and its constructor private, so bind is the only place an instance can come
 * from. getRoot is the one method the ViewBinding interface asks for.
 */
public final class ActivityVehicleDetailsCmBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or a subclass of
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppBarLayout barLayout;

    /**
     * Found under the id counselorView, which is already camelCase, so the field name and the
     * layout id match exactly. Its type comes from this app's own widget package.
     */
    @NonNull
    public final CounselorView counselorView;

    @NonNull
    public final LinearLayout headLayoutTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCar;

    /**
     * Six ImageView fields here (chassis, forepart, left side, right side, tail, upper) share name
     * stems with six TextView fields such as tvChassisText. The binding keeps no link between
     * them; the pairing exists only in the names.
     */
    @NonNull
    public final ImageView ivChassis;

    @NonNull
    public final ImageView ivForepart;

    @NonNull
    public final ImageView ivHot;

    /**
     * ivImg and ivImgUrl are typed ShapeImageView rather than ImageView, so the layout must
     * declare that class, or a subclass, for both ids. Otherwise the cast at their lookup in bind
     * fails.
     */
    @NonNull
    public final ShapeImageView ivImg;

    /**
     * Bound from R.id.iv_imgUrl. The mixed case survives in the id, so search the layout for
     * iv_imgUrl, not iv_img_url.
     */
    @NonNull
    public final ShapeImageView ivImgUrl;

    @NonNull
    public final ImageView ivLeftSide;

    @NonNull
    public final ImageView ivRightSide;

    @NonNull
    public final ImageView ivTail;

    @NonNull
    public final ImageView ivUpper;

    /**
     * Containers are exposed with their concrete types, LinearLayout or ConstraintLayout. Changing
     * a container's class in the layout requires changing the field, the constructor parameter and
     * the local in bind to match.
     */
    @NonNull
    public final LinearLayout layoutAbnormalTotal;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCarDesc;

    @NonNull
    public final ConstraintLayout layoutCarInjureDesc;

    @NonNull
    public final ConstraintLayout layoutCompleteInformation;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutImage;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final ConstraintLayout layoutName;

    @NonNull
    public final LinearLayout layoutNewOnsale;

    @NonNull
    public final ConstraintLayout layoutRecoCarDealer;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    /**
     * Among the fields from here on, seven are RecyclerView: five named recycler... and two named
     * rv.... The prefix differs only because the layout ids differ, as in recycler_image versus
     * rv_friend_circle_list.
     */
    @NonNull
    public final RecyclerView recyclerImage;

    @NonNull
    public final RecyclerView recyclerInjure;

    @NonNull
    public final RecyclerView recyclerMessage;

    @NonNull
    public final RecyclerView recyclerTag;

    @NonNull
    public final RecyclerView recyclerWinnow;

    /**
     * Bound from R.id.refreshLayout, a camelCase id, and typed SmartRefreshLayout from the refresh
     * library imported above.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFriendCircleList;

    @NonNull
    public final RecyclerView rvRecoDealer;

    /**
     * From here to the end every field is a TextView. A typo that swaps two of them in the
     * constructor call would still compile, so names matter more than types in this block.
     */
    @NonNull
    public final TextView tvAbnormalIntroduce;

    @NonNull
    public final TextView tvAbnormalTotal;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarSourceNum;

    @NonNull
    public final TextView tvChassisText;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCutPrice;

    @NonNull
    public final TextView tvDesc;

    /**
     * tvDesc1 and tvDesc2 come from R.id.tv_desc_1 and R.id.tv_desc_2. The underscore before the
     * digit is dropped in the field name, which matters when searching the layout.
     */
    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    /**
     * Bound from R.id.tv_emissionName. Like tv_registerTime and tv_transferNumber, its id keeps an
     * uppercase letter instead of an underscore.
     */
    @NonNull
    public final TextView tvEmissionName;

    @NonNull
    public final TextView tvFileDescription;

    @NonNull
    public final TextView tvForepartText;

    @NonNull
    public final TextView tvFriendCircleNum;

    @NonNull
    public final TextView tvGoHome;

    @NonNull
    public final TextView tvInjureIntroduce;

    @NonNull
    public final TextView tvInjureTitle;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvLeftSideText;

    @NonNull
    public final TextView tvMileage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecoDealer;

    @NonNull
    public final TextView tvRegisterTime;

    @NonNull
    public final TextView tvRightSideText;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSyncNum;

    @NonNull
    public final TextView tvTailText;

    @NonNull
    public final TextView tvTeachPrice;

    @NonNull
    public final TextView tvTransferNumber;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUpperText;

    @NonNull
    public final TextView tvVehicleOriginNumber;

    /**
     * Last field. Adding a view means four edits in matching order: a field here, a parameter and
     * an assignment in the constructor, a lookup in bind, and an argument in the constructor call
     * at the end of bind.
     */
    @NonNull
    public final TextView tvWinnow;

    /**
     * Called only from bind. Many parameters share the type TextView or ImageView, so the compiler
     * cannot catch two of them swapped between this list and the argument list in bind. Such a
     * swap would silently wire one field to another view, so both lists must stay in the same
     * order.
     */
    private ActivityVehicleDetailsCmBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull AppBarLayout barLayout, @NonNull CounselorView counselorView,
            @NonNull LinearLayout headLayoutTop, @NonNull ImageView ivBack, @NonNull ImageView ivCar,
            @NonNull ImageView ivChassis, @NonNull ImageView ivForepart, @NonNull ImageView ivHot,
            @NonNull ShapeImageView ivImg, @NonNull ShapeImageView ivImgUrl, @NonNull ImageView ivLeftSide,
            @NonNull ImageView ivRightSide, @NonNull ImageView ivTail, @NonNull ImageView ivUpper,
            @NonNull LinearLayout layoutAbnormalTotal, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutCarDesc, @NonNull ConstraintLayout layoutCarInjureDesc,
            @NonNull ConstraintLayout layoutCompleteInformation, @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutMessage,
            @NonNull ConstraintLayout layoutName, @NonNull LinearLayout layoutNewOnsale,
            @NonNull ConstraintLayout layoutRecoCarDealer, @NonNull LinearLayout layoutSecond,
            @NonNull LinearLayout layoutThird, @NonNull ConstraintLayout layoutUserInfo,
            @NonNull RecyclerView recyclerImage, @NonNull RecyclerView recyclerInjure,
            @NonNull RecyclerView recyclerMessage, @NonNull RecyclerView recyclerTag,
            @NonNull RecyclerView recyclerWinnow, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFriendCircleList, @NonNull RecyclerView rvRecoDealer,
            @NonNull TextView tvAbnormalIntroduce, @NonNull TextView tvAbnormalTotal, @NonNull TextView tvActive,
            @NonNull TextView tvCall, @NonNull TextView tvCarName, @NonNull TextView tvCarSourceNum,
            @NonNull TextView tvChassisText, @NonNull TextView tvCopy, @NonNull TextView tvCutPrice,
            @NonNull TextView tvDesc, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
            @NonNull TextView tvEmissionName, @NonNull TextView tvFileDescription, @NonNull TextView tvForepartText,
            @NonNull TextView tvFriendCircleNum, @NonNull TextView tvGoHome, @NonNull TextView tvInjureIntroduce,
            @NonNull TextView tvInjureTitle, @NonNull TextView tvInstructions, @NonNull TextView tvLeftSideText,
            @NonNull TextView tvMileage, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvRecoDealer, @NonNull TextView tvRegisterTime,
            @NonNull TextView tvRightSideText, @NonNull TextView tvSearch, @NonNull TextView tvShare,
            @NonNull TextView tvSyncNum, @NonNull TextView tvTailText, @NonNull TextView tvTeachPrice,
            @NonNull TextView tvTransferNumber, @NonNull TextView tvUnit, @NonNull TextView tvUpperText,
            @NonNull TextView tvVehicleOriginNumber, @NonNull TextView tvWinnow) {
        // Plain assignment with no checks. The non-null guarantee comes entirely from bind, which
        // is why this constructor stays private.
        this.rootView = rootView;
        this.banner = banner;
        this.barLayout = barLayout;
        this.counselorView = counselorView;
        this.headLayoutTop = headLayoutTop;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.ivChassis = ivChassis;
        this.ivForepart = ivForepart;
        this.ivHot = ivHot;
        this.ivImg = ivImg;
        this.ivImgUrl = ivImgUrl;
        this.ivLeftSide = ivLeftSide;
        this.ivRightSide = ivRightSide;
        this.ivTail = ivTail;
        this.ivUpper = ivUpper;
        this.layoutAbnormalTotal = layoutAbnormalTotal;
        this.layoutBottom = layoutBottom;
        this.layoutCarDesc = layoutCarDesc;
        this.layoutCarInjureDesc = layoutCarInjureDesc;
        this.layoutCompleteInformation = layoutCompleteInformation;
        this.layoutFirst = layoutFirst;
        this.layoutImage = layoutImage;
        this.layoutMessage = layoutMessage;
        this.layoutName = layoutName;
        this.layoutNewOnsale = layoutNewOnsale;
        this.layoutRecoCarDealer = layoutRecoCarDealer;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutUserInfo = layoutUserInfo;
        this.recyclerImage = recyclerImage;
        this.recyclerInjure = recyclerInjure;
        this.recyclerMessage = recyclerMessage;
        this.recyclerTag = recyclerTag;
        this.recyclerWinnow = recyclerWinnow;
        this.refreshLayout = refreshLayout;
        this.rvFriendCircleList = rvFriendCircleList;
        this.rvRecoDealer = rvRecoDealer;
        this.tvAbnormalIntroduce = tvAbnormalIntroduce;
        this.tvAbnormalTotal = tvAbnormalTotal;
        this.tvActive = tvActive;
        this.tvCall = tvCall;
        this.tvCarName = tvCarName;
        this.tvCarSourceNum = tvCarSourceNum;
        this.tvChassisText = tvChassisText;
        this.tvCopy = tvCopy;
        this.tvCutPrice = tvCutPrice;
        this.tvDesc = tvDesc;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvEmissionName = tvEmissionName;
        this.tvFileDescription = tvFileDescription;
        this.tvForepartText = tvForepartText;
        this.tvFriendCircleNum = tvFriendCircleNum;
        this.tvGoHome = tvGoHome;
        this.tvInjureIntroduce = tvInjureIntroduce;
        this.tvInjureTitle = tvInjureTitle;
        this.tvInstructions = tvInstructions;
        this.tvLeftSideText = tvLeftSideText;
        this.tvMileage = tvMileage;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvRecoDealer = tvRecoDealer;
        this.tvRegisterTime = tvRegisterTime;
        this.tvRightSideText = tvRightSideText;
        this.tvSearch = tvSearch;
        this.tvShare = tvShare;
        this.tvSyncNum = tvSyncNum;
        this.tvTailText = tvTailText;
        this.tvTeachPrice = tvTeachPrice;
        this.tvTransferNumber = tvTransferNumber;
        this.tvUnit = tvUnit;
        this.tvUpperText = tvUpperText;
        this.tvVehicleOriginNumber = tvVehicleOriginNumber;
        this.tvWinnow = tvWinnow;
    }

    /**
     * Returns the very view that was passed to bind, narrowed from the View of the interface to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent and no attachment. The returned root has no parent, so the
     * caller must add getRoot to a window or container itself.
     */
    @NonNull
    public static ActivityVehicleDetailsCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, parent.addView runs on it,
     * and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivityVehicleDetailsCmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false. A non-null parent still lets the
        // inflater build the root's layout params from parent. Attaching by hand afterwards keeps
        // root as the layout's own top view; with attach true, inflate would return parent
        // instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_vehicle_details_cm, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the incomplete view is
            // already inside parent.
            parent.addView(root);
        }
        // The same root object that was inflated, and possibly attached, becomes the binding's
        // root.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as the tree holds every id below. Each
     * lookup searches the children of rootView and their descendants. A successful call ends by
     * casting rootView itself to ConstraintLayout.
     */
    @NonNull
    public static ActivityVehicleDetailsCmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Labeled block. Each failed lookup leaves it with break and skips the return, so control
        // reaches the throw below only through a break, and id then holds the id that failed.
        missingId: {
            // id is assigned before each lookup rather than after, so at a break it names the view
            // that was just missing.
            id = R.id.banner;
            // The found view is cast to the local's type at this assignment. A view with this id
            // but of another class therefore fails with a ClassCastException, not through the null
            // branch.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            // Worked case: if both banner and iv_back are absent, this test breaks first and the
            // error names banner. iv_back is never looked up, so fixing one missing id may reveal
            // the next one on the following run.
            if (banner == null) {
                break missingId;
            }

            id = R.id.bar_layout;
            AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
            if (barLayout == null) {
                break missingId;
            }

            id = R.id.counselorView;
            CounselorView counselorView = ViewBindings.findChildViewById(rootView, id);
            if (counselorView == null) {
                break missingId;
            }

            // Layout ids map to field names by capitalizing each underscore-separated part after
            // the first: head_layout_top becomes headLayoutTop.
            id = R.id.head_layout_top;
            LinearLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (headLayoutTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_car;
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_chassis;
            ImageView ivChassis = ViewBindings.findChildViewById(rootView, id);
            if (ivChassis == null) {
                break missingId;
            }

            id = R.id.iv_forepart;
            ImageView ivForepart = ViewBindings.findChildViewById(rootView, id);
            if (ivForepart == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_imgUrl;
            ShapeImageView ivImgUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivImgUrl == null) {
                break missingId;
            }

            id = R.id.iv_left_side;
            ImageView ivLeftSide = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftSide == null) {
                break missingId;
            }

            id = R.id.iv_right_side;
            ImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
            if (ivRightSide == null) {
                break missingId;
            }

            id = R.id.iv_tail;
            ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
            if (ivTail == null) {
                break missingId;
            }

            id = R.id.iv_upper;
            ImageView ivUpper = ViewBindings.findChildViewById(rootView, id);
            if (ivUpper == null) {
                break missingId;
            }

            // Containers are required just like the views inside them, and no lookup depends on an
            // earlier one succeeding beyond the order of the checks.
            id = R.id.layout_abnormal_total;
            LinearLayout layoutAbnormalTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutAbnormalTotal == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_car_desc;
            LinearLayout layoutCarDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarDesc == null) {
                break missingId;
            }

            id = R.id.layout_car_injure_desc;
            ConstraintLayout layoutCarInjureDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarInjureDesc == null) {
                break missingId;
            }

            id = R.id.layout_complete_information;
            ConstraintLayout layoutCompleteInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompleteInformation == null) {
                break missingId;
            }

            id = R.id.layout_first;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.layout_image;
            LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_message;
            LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.layout_name;
            ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_new_onsale;
            LinearLayout layoutNewOnsale = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewOnsale == null) {
                break missingId;
            }

            id = R.id.layout_reco_car_dealer;
            ConstraintLayout layoutRecoCarDealer = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecoCarDealer == null) {
                break missingId;
            }

            id = R.id.layout_second;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.layout_third;
            LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.layout_user_info;
            ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            // Lookups are flat: each one searches from rootView, never from a container found
            // earlier. Moving a view into another container in the layout changes nothing here, as
            // long as it stays under the root.
            id = R.id.recycler_image;
            RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.recycler_injure;
            RecyclerView recyclerInjure = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInjure == null) {
                break missingId;
            }

            id = R.id.recycler_message;
            RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMessage == null) {
                break missingId;
            }

            id = R.id.recycler_tag;
            RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTag == null) {
                break missingId;
            }

            id = R.id.recycler_winnow;
            RecyclerView recyclerWinnow = ViewBindings.findChildViewById(rootView, id);
            if (recyclerWinnow == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_friend_circle_list;
            RecyclerView rvFriendCircleList = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendCircleList == null) {
                break missingId;
            }

            id = R.id.rv_reco_dealer;
            RecyclerView rvRecoDealer = ViewBindings.findChildViewById(rootView, id);
            if (rvRecoDealer == null) {
                break missingId;
            }

            id = R.id.tv_abnormal_introduce;
            TextView tvAbnormalIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_abnormal_total;
            TextView tvAbnormalTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalTotal == null) {
                break missingId;
            }

            id = R.id.tv_active;
            TextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_car_source_num;
            TextView tvCarSourceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSourceNum == null) {
                break missingId;
            }

            id = R.id.tv_chassis_text;
            TextView tvChassisText = ViewBindings.findChildViewById(rootView, id);
            if (tvChassisText == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_cut_price;
            TextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCutPrice == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc_2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_emissionName;
            TextView tvEmissionName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmissionName == null) {
                break missingId;
            }

            id = R.id.tv_file_description;
            TextView tvFileDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFileDescription == null) {
                break missingId;
            }

            id = R.id.tv_forepart_text;
            TextView tvForepartText = ViewBindings.findChildViewById(rootView, id);
            if (tvForepartText == null) {
                break missingId;
            }

            id = R.id.tv_friend_circle_num;
            TextView tvFriendCircleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendCircleNum == null) {
                break missingId;
            }

            id = R.id.tv_go_home;
            TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHome == null) {
                break missingId;
            }

            id = R.id.tv_injure_introduce;
            TextView tvInjureIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvInjureIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_injure_title;
            TextView tvInjureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInjureTitle == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_left_side_text;
            TextView tvLeftSideText = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSideText == null) {
                break missingId;
            }

            id = R.id.tv_mileage;
            TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvMileage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_reco_dealer;
            TextView tvRecoDealer = ViewBindings.findChildViewById(rootView, id);
            if (tvRecoDealer == null) {
                break missingId;
            }

            id = R.id.tv_registerTime;
            TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTime == null) {
                break missingId;
            }

            id = R.id.tv_right_side_text;
            TextView tvRightSideText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSideText == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_sync_num;
            TextView tvSyncNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncNum == null) {
                break missingId;
            }

            id = R.id.tv_tail_text;
            TextView tvTailText = ViewBindings.findChildViewById(rootView, id);
            if (tvTailText == null) {
                break missingId;
            }

            id = R.id.tv_teach_price;
            TextView tvTeachPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTeachPrice == null) {
                break missingId;
            }

            id = R.id.tv_transferNumber;
            TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferNumber == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_upper_text;
            TextView tvUpperText = ViewBindings.findChildViewById(rootView, id);
            if (tvUpperText == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_origin_number;
            TextView tvVehicleOriginNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleOriginNumber == null) {
                break missingId;
            }

            // Last lookup. Passing this test means no check broke out, so every local handed to
            // the constructor below is non-null.
            id = R.id.tv_winnow;
            TextView tvWinnow = ViewBindings.findChildViewById(rootView, id);
            if (tvWinnow == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. A root of the wrong type is therefore
            // reported as a ClassCastException only when every id is present; otherwise the
            // missing-id error comes first.
            return new ActivityVehicleDetailsCmBinding((ConstraintLayout) rootView, banner, barLayout,
                    counselorView, headLayoutTop, ivBack, ivCar, ivChassis, ivForepart, ivHot, ivImg, ivImgUrl,
                    ivLeftSide, ivRightSide, ivTail, ivUpper, layoutAbnormalTotal, layoutBottom, layoutCarDesc,
                    layoutCarInjureDesc, layoutCompleteInformation, layoutFirst, layoutImage, layoutMessage,
                    layoutName, layoutNewOnsale, layoutRecoCarDealer, layoutSecond, layoutThird, layoutUserInfo,
                    recyclerImage, recyclerInjure, recyclerMessage, recyclerTag, recyclerWinnow, refreshLayout,
                    rvFriendCircleList, rvRecoDealer, tvAbnormalIntroduce, tvAbnormalTotal, tvActive, tvCall,
                    tvCarName, tvCarSourceNum, tvChassisText, tvCopy, tvCutPrice, tvDesc, tvDesc1, tvDesc2,
                    tvEmissionName, tvFileDescription, tvForepartText, tvFriendCircleNum, tvGoHome,
                    tvInjureIntroduce, tvInjureTitle, tvInstructions, tvLeftSideText, tvMileage, tvName, tvNum,
                    tvPrice, tvRecoDealer, tvRegisterTime, tvRightSideText, tvSearch, tvShare, tvSyncNum,
                    tvTailText, tvTeachPrice, tvTransferNumber, tvUnit, tvUpperText, tvVehicleOriginNumber,
                    tvWinnow);
        }
        // getResourceName turns the numeric id back into its full resource name in the form
        // package:type/entry. If only tv_winnow were missing, every earlier check would pass and
        // the message would end in id/tv_winnow.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so nothing forces callers of bind or either inflate
        // overload to handle a missing view. It surfaces at runtime wherever the binding is first
        // built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
