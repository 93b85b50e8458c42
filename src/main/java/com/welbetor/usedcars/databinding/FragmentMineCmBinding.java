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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Holds a direct reference to each of the 29 views with IDs in fragment_mine_cm. An instance only
 * comes from bind, which throws rather than leave a field null, so every field refers to a real
 * view once an instance exists.
 */
public final class FragmentMineCmBinding implements ViewBinding { // 定义一个名为 FragmentMineCmBinding 的公共 final 类，实现 ViewBinding 接口。

    @NonNull // 表明字段不可为空。
    private final ConstraintLayout rootView; // 根视图实例，它是一个 ConstraintLayout。

    @NonNull // 表明字段不可为空。
    public final ShapeImageView ivAvatar; // 用户头像实例，使用 ShapeImageView 实现。

    @NonNull // 表明字段不可为空。
    public final ImageView ivNameArraw; // 名字箭头实例。

    @NonNull // 表明字段不可为空。
    public final ImageView ivVipBg; // VIP 背景实例，用于展示 VIP 状态的背景图片。

    @NonNull // 表明字段不可为空。
    public final ImageView ivVipFlag; // VIP 标志实例，用于展示 VIP 状态的标志图片。

    /**
     * layoutLogined and layoutNotLogin are both bound at the same time. This class does not choose
     * which one is shown; that is left to the caller.
     */
    @NonNull // 表明字段不可为空。
    public final ConstraintLayout layoutLogined; // 已登录状态的布局实例，使用 ConstraintLayout 实现。

    @NonNull // 表明字段不可为空。
    public final LinearLayout layoutMyService; // 我的服务布局实例，使用 LinearLayout 实现。

    @NonNull // 表明字段不可为空。
    public final ConstraintLayout layoutNickname; // 昵称布局实例，使用 ConstraintLayout 实现。

    @NonNull // 表明字段不可为空。
    public final ConstraintLayout layoutNotLogin; // 未登录状态的布局实例，使用 ConstraintLayout 实现。

    @NonNull // 表明字段不可为空。
    public final ConstraintLayout layoutVipBg; // VIP 背景布局实例，使用 ConstraintLayout 实现。

    @NonNull // 表明字段不可为空。
    public final TextView tv11; // 文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tv12; // 文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tvAddHot; // 文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tvBuyRecord; // 文本视图实例，用于展示购买记录选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvCarSource; // 文本视图实例，用于展示车源相关信息。

    @NonNull // 表明字段不可为空。
    public final TextView tvContactCs; // 文本视图实例，用于展示“联系客服”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvCopy; // 文本视图实例，用于展示“复制”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvEditData; // 文本视图实例，用于展示编辑资料选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvEditData1; // 另一个文本视图实例，用于展示编辑资料选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvId; // 文本视图实例，用于展示用户 ID。

    @NonNull // 表明字段不可为空。
    public final TextView tvInvite; // 文本视图实例，用于展示邀请选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvMyBuyRequest; // 文本视图实例，用于展示购买请求选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvMyCutPrice; // 文本视图实例，用于展示“我的砍价”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvMyShop; // 文本视图实例，用于展示“我的商店”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvMySource; // 文本视图实例，用于展示“我的车源”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvMyVerify; // 文本视图实例，用于展示“我的认证”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvName; // 文本视图实例，用于展示用户名字。

    @NonNull // 表明字段不可为空。
    public final TextView tvNickname; // 文本视图实例，用于展示昵称。

    @NonNull // 表明字段不可为空。
    public final TextView tvRecord; // 文本视图实例，用于展示“记录”选项。

    @NonNull // 表明字段不可为空。
    public final TextView tvSetting; // 文本视图实例，用于展示“设置”选项。

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call at the end of bind exactly: twenty parameters are TextView, so a swap still compiles
     * but binds the wrong view.
     */
    private FragmentMineCmBinding(@NonNull ConstraintLayout rootView, // 构造函数开始，传入根视图。
        @NonNull ShapeImageView ivAvatar, @NonNull ImageView ivNameArraw, // 传入用户头像和名字箭头视图。
        @NonNull ImageView ivVipBg, @NonNull ImageView ivVipFlag, // 传入 VIP 背景和 VIP 标志视图。
        @NonNull ConstraintLayout layoutLogined, @NonNull LinearLayout layoutMyService, // 传入已登录布局和我的服务布局视图。
        @NonNull ConstraintLayout layoutNickname, @NonNull ConstraintLayout layoutNotLogin, // 传入昵称布局和未登录布局视图。
        @NonNull ConstraintLayout layoutVipBg, @NonNull TextView tv11, // 传入 VIP 背景布局和文本视图。
        @NonNull TextView tv12, @NonNull TextView tvAddHot, // 继续传入文本视图。
        @NonNull TextView tvBuyRecord, @NonNull TextView tvCarSource, // 继续传入文本视图。
        @NonNull TextView tvContactCs, @NonNull TextView tvCopy, // 继续传入文本视图。
        @NonNull TextView tvEditData, @NonNull TextView tvEditData1, // 继续传入文本视图。
        @NonNull TextView tvId, @NonNull TextView tvInvite, // 继续传入文本视图。
        @NonNull TextView tvMyBuyRequest, @NonNull TextView tvMyCutPrice, // 继续传入文本视图。
        @NonNull TextView tvMyShop, @NonNull TextView tvMySource, // 继续传入文本视图。
        @NonNull TextView tvMyVerify, @NonNull TextView tvName, // 继续传入文本视图。
        @NonNull TextView tvNickname, @NonNull TextView tvRecord, // 继续传入文本视图。
        @NonNull TextView tvSetting) { // 传入最后一个文本视图（设置选项）。
      this.rootView = rootView; // 将传入的根视图赋值给 rootView。
      this.ivAvatar = ivAvatar; // 赋值用户头像。
      this.ivNameArraw = ivNameArraw; // 赋值名字箭头。
      this.ivVipBg = ivVipBg; // 赋值 VIP 背景。
      this.ivVipFlag = ivVipFlag; // 赋值 VIP 标志。
      this.layoutLogined = layoutLogined; // 赋值已登录布局。
      this.layoutMyService = layoutMyService; // 赋值我的服务布局。
      this.layoutNickname = layoutNickname; // 赋值昵称布局。
      this.layoutNotLogin = layoutNotLogin; // 赋值未登录布局。
      this.layoutVipBg = layoutVipBg; // 赋值 VIP 背景布局。
      this.tv11 = tv11; // 赋值文本视图。
      this.tv12 = tv12; // 赋值文本视图。
      this.tvAddHot = tvAddHot; // 赋值文本视图。
      this.tvBuyRecord = tvBuyRecord; // 赋值文本视图（购买记录）。
      this.tvCarSource = tvCarSource; // 赋值文本视图（车源信息）。
      this.tvContactCs = tvContactCs; // 赋值文本视图（联系客服）。
      this.tvCopy = tvCopy; // 赋值文本视图（复制选项）。
      this.tvEditData = tvEditData; // 赋值文本视图（编辑资料）。
      this.tvEditData1 = tvEditData1; // 赋值文本视图（编辑资料另一项）。
      this.tvId = tvId; // 赋值文本视图（用户 ID）。
      this.tvInvite = tvInvite; // 赋值文本视图（邀请选项）。
      this.tvMyBuyRequest = tvMyBuyRequest; // 赋值文本视图（我的购买请求）。
      this.tvMyCutPrice = tvMyCutPrice; // 赋值文本视图（我的砍价）。
      this.tvMyShop = tvMyShop; // 赋值文本视图（我的商店）。
      this.tvMySource = tvMySource; // 赋值文本视图（我的车源）。
      this.tvMyVerify = tvMyVerify; // 赋值文本视图（我的认证）。
      this.tvName = tvName; // 赋值文本视图（用户名字）。
      this.tvNickname = tvNickname; // 赋值文本视图（昵称）。
      this.tvRecord = tvRecord; // 赋值文本视图（记录）。
      this.tvSetting = tvSetting; // 赋值文本视图（设置）。
    }

    @Override
    @NonNull // 表明方法返回值不可为空。
    public ConstraintLayout getRoot() { // 提供获取根视图的方法。
      return rootView; // 返回根视图实例。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentMineCmBinding inflate(@NonNull LayoutInflater inflater) { // 提供膨胀布局的方法。
      // Inflates without a parent, so the root's layout_ attributes are not turned into
      // LayoutParams from any container. Use the three-argument form when the root will sit inside
      // a known ViewGroup.
      return inflate(inflater, null, false); // 调用重载的 inflate 方法并返回结果。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentMineCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) { // 提供膨胀布局的方法，允许指定父视图和是否附加到父视图。
      // false is passed even when attachToParent is true, so inflate returns the new root and not
      // parent, and bind always receives the layout's own root. parent is still passed so the root
      // gets LayoutParams that fit it.
      View root = inflater.inflate(R.layout.fragment_mine_cm, parent, false); // 从指定的布局资源膨胀视图。
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      if (attachToParent) { // 如果需要附加到父视图。
        parent.addView(root); // 将根视图添加到父视图中。
      }
      return bind(root); // 调用绑定方法并返回绑定后的布局实例。
    }

    /**
     * Every listed ID is required. Lookups run in field order and stop at the first miss. rootView
     * is cast to ConstraintLayout only at the end, so a root of another type throws
     * ClassCastException after all children are found.
     */
    @NonNull // 表明方法返回值不可为空。
    public static FragmentMineCmBinding bind(@NonNull View rootView) { // 提供绑定布局的方法。
      // 通过 ViewBindings 工具类按 ID 查找各个子视图。
      int id; // 声明一个整型变量用于存储视图 ID。
      // The labeled block gives a single failure exit. Any failed lookup breaks out to the throw
      // below, and id still holds the ID that failed, so the message names the first missing view
      // in lookup order.
      missingId: // 定义一个标签，用于处理 ID 缺失的情况。
      {
        id = R.id.iv_avatar; // 设置 ID 为用户头像视图的 ID。
        // findChildViewById is generic, so the cast happens on this assignment. If the view with
        // this ID is not a ShapeImageView, it throws ClassCastException instead of reaching the
        // null check.
        ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivAvatar == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.iv_name_arraw; // 设置 ID 为名字箭头的 ID。
        ImageView ivNameArraw = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivNameArraw == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.iv_vip_bg; // 设置 ID 为 VIP 背景的 ID。
        ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivVipBg == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.iv_vip_flag; // 设置 ID 为 VIP 标志的 ID。
        ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivVipFlag == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_logined; // 设置 ID 为已登录布局的 ID。
        ConstraintLayout layoutLogined = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutLogined == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_my_service; // 设置 ID 为我的服务布局的 ID。
        LinearLayout layoutMyService = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutMyService == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_nickname; // 设置 ID 为昵称布局的 ID。
        ConstraintLayout layoutNickname = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutNickname == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_not_login; // 设置 ID 为未登录布局的 ID。
        ConstraintLayout layoutNotLogin = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutNotLogin == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_vip_bg; // 设置 ID 为 VIP 背景布局的 ID。
        ConstraintLayout layoutVipBg = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutVipBg == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv11; // 设置 ID 为 tv11 的 ID。
        TextView tv11 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tv11 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv12; // 设置 ID 为 tv12 的 ID。
        TextView tv12 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tv12 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_add_hot; // 设置 ID 为 tv_add_hot 的 ID。
        TextView tvAddHot = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvAddHot == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_buy_record; // 设置 ID 为“购买记录”选项的 ID。
        TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvBuyRecord == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_car_source; // 设置 ID 为车源相关信息的 ID。
        TextView tvCarSource = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvCarSource == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_contact_cs; // 设置 ID 为“联系客服”选项的 ID。
        TextView tvContactCs = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvContactCs == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_copy; // 设置 ID 为“复制”选项的 ID。
        TextView tvCopy = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvCopy == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_edit_data; // 设置 ID 为“编辑资料”选项的 ID。
        TextView tvEditData = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvEditData == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        // tv_edit_data and tv_edit_data_1 are separate IDs, and the layout must contain both.
        // Dropping either makes bind throw.
        id = R.id.tv_edit_data_1; // 设置另一个“编辑资料”选项的 ID。
        TextView tvEditData1 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvEditData1 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_id; // 设置 ID 为用户 ID 的 ID。
        TextView tvId = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvId == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_invite; // 设置 ID 为邀请选项的 ID。
        TextView tvInvite = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvInvite == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_my_buy_request; // 设置 ID 为“我的购买请求”选项的 ID。
        TextView tvMyBuyRequest = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvMyBuyRequest == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_my_cut_price; // 设置 ID 为“我的砍价”选项的 ID。
        TextView tvMyCutPrice = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvMyCutPrice == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_my_shop; // 设置 ID 为“我的商店”选项的 ID。
        TextView tvMyShop = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvMyShop == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_my_source; // 设置 ID 为“我的车源”选项的 ID。
        TextView tvMySource = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvMySource == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_my_verify; // 设置 ID 为“我的认证”选项的 ID。
        TextView tvMyVerify = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvMyVerify == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_name; // 设置 ID 为用户名字的 ID。
        TextView tvName = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvName == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_nickname; // 设置 ID 为昵称的 ID。
        TextView tvNickname = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvNickname == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_record; // 设置 ID 为“记录”选项的 ID。
        TextView tvRecord = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvRecord == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_setting; // 设置 ID 为“设置”选项的 ID。
        TextView tvSetting = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvSetting == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        // 如果所有视图均成功找到，则返回新的绑定实例。
        return new FragmentMineCmBinding((ConstraintLayout) rootView, ivAvatar, ivNameArraw,
            ivVipBg, ivVipFlag, layoutLogined, layoutMyService, layoutNickname, layoutNotLogin,
            layoutVipBg, tv11, tv12, tvAddHot, tvBuyRecord, tvCarSource, tvContactCs, tvCopy,
            tvEditData, tvEditData1, tvId, tvInvite, tvMyBuyRequest, tvMyCutPrice, tvMyShop,
            tvMySource, tvMyVerify, tvName, tvNickname, tvRecord, tvSetting);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // "package:type/name" form for the message, and itself throws Resources.NotFoundException
      // for an unknown id.
      String missingId = rootView.getResources().getResourceName(id); // 获取缺失视图的资源名称。
      // A layout missing any required view fails here at bind time, not later when the field is
      // first used.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常，提示缺失必要的视图。
    }
  }
