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

import com.welbetor.usedcars.R;

/**
 * Binding for fragment_vehicle_condition_inquiry. bind fills all 17 child fields or throws, so no
 * field is null on an instance.
 */
public final class FragmentVehicleConditionInquiryBinding implements ViewBinding { // 定义一个名为 FragmentVehicleConditionInquiryBinding 的公共 final 类，实现 ViewBinding 接口。

    @NonNull // 表明字段不可为空。
    private final ConstraintLayout rootView; // 根视图实例，使用 ConstraintLayout 类型。

    @NonNull // 表明字段不可为空。
    public final ConstraintLayout constraint1; // 第一个约束布局视图实例。

    /**
     * Despite its name, constraint2 is typed LinearLayout, matching the lookup in bind. Changing
     * that view's type in the layout means changing the field, the constructor parameter and the
     * lookup together. The same holds for constraint3.
     */
    @NonNull // 表明字段不可为空。
    public final LinearLayout constraint2; // 第二个线性布局视图实例。

    @NonNull // 表明字段不可为空。
    public final LinearLayout constraint3; // 第三个线性布局视图实例。

    @NonNull // 表明字段不可为空。
    public final ImageView ivBgTop; // 顶部背景图片视图实例。

    @NonNull // 表明字段不可为空。
    public final ImageView ivSweep; // iv_sweep 图片视图实例。

    @NonNull // 表明字段不可为空。
    public final LinearLayout layout1; // 第一个线性布局视图实例。

    @NonNull // 表明字段不可为空。
    public final LinearLayout layout2; // 第二个线性布局视图实例。

    @NonNull // 表明字段不可为空。
    public final LinearLayout layoutAgreement; // 协议线性布局视图实例。

    @NonNull // 表明字段不可为空。
    public final ConstraintLayout layoutBottom; // 底部约束布局视图实例。

    @NonNull // 表明字段不可为空。
    public final RecyclerView recyclerList; // 列表视图实例。

    @NonNull // 表明字段不可为空。
    public final RecyclerView recyclerTag; // 标签列表视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tv1; // 第一个文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tv2; // 第二个文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tv3; // 第三个文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tvEconomize; // 节省文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tvPayment; // 支付文本视图实例。

    @NonNull // 表明字段不可为空。
    public final TextView tvSampleReport; // 示例报告文本视图实例。

    /**
     * Argument order must match the call at the end of bind. Neighbours often share a type (five
     * TextViews, two RecyclerViews, five LinearLayouts), so a swap still compiles but binds the
     * wrong view.
     */
    private FragmentVehicleConditionInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint1, // 构造函数开始，传入根视图和第一个约束布局。
        @NonNull LinearLayout constraint2, @NonNull LinearLayout constraint3, @NonNull ImageView ivBgTop, // 传入第二个、第三个线性布局和顶部背景图片视图。
        @NonNull ImageView ivSweep, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, // 传入 iv_sweep 图片、第一个线性布局和第二个线性布局视图。
        @NonNull LinearLayout layoutAgreement, @NonNull ConstraintLayout layoutBottom,
        @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerTag, @NonNull TextView tv1,
        @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvEconomize,
        @NonNull TextView tvPayment, @NonNull TextView tvSampleReport) {
      this.rootView = rootView; // 将传入的根视图赋值给 rootView。
      this.constraint1 = constraint1; // 赋值第一个约束布局。
      this.constraint2 = constraint2; // 赋值第二个线性布局。
      this.constraint3 = constraint3; // 赋值第三个线性布局。
      this.ivBgTop = ivBgTop; // 赋值顶部背景图片视图。
      this.ivSweep = ivSweep; // 赋值 iv_sweep 图片视图。
      this.layout1 = layout1; // 赋值第一个线性布局。
      this.layout2 = layout2; // 赋值第二个线性布局。
      this.layoutAgreement = layoutAgreement; // 赋值协议线性布局。
      this.layoutBottom = layoutBottom; // 赋值底部约束布局。
      this.recyclerList = recyclerList; // 赋值列表视图。
      this.recyclerTag = recyclerTag; // 赋值标签列表视图。
      this.tv1 = tv1; // 赋值第一个文本视图。
      this.tv2 = tv2; // 赋值第二个文本视图。
      this.tv3 = tv3; // 赋值第三个文本视图。
      this.tvEconomize = tvEconomize; // 赋值节省文本视图。
      this.tvPayment = tvPayment; // 赋值支付文本视图。
      this.tvSampleReport = tvSampleReport; // 赋值示例报告文本视图。
    }

    @Override
    @NonNull // 表明方法返回值不可为空。
    public ConstraintLayout getRoot() { // 提供获取根视图的方法。
      return rootView; // 返回根视图实例。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentVehicleConditionInquiryBinding inflate(@NonNull LayoutInflater inflater) { // 提供膨胀布局的方法。
      // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
      // Callers placing it in a container should use the three-argument form.
      return inflate(inflater, null, false); // 调用重载的 inflate 方法并返回结果。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentVehicleConditionInquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) { // 提供膨胀布局的方法，允许指定父视图和是否附加到父视图。
      // false is passed even when attaching, so inflate returns the new root rather than parent,
      // and bind always gets the layout's own root.
      View root = inflater.inflate(R.layout.fragment_vehicle_condition_inquiry, parent, false); // 从指定的布局资源膨胀视图。
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) { // 如果需要附加到父视图。
        parent.addView(root); // 将根视图添加到父视图中。
      }
      return bind(root); // 调用绑定方法并返回绑定后的布局实例。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentVehicleConditionInquiryBinding bind(@NonNull View rootView) { // 提供绑定布局的方法。
      // 通过 ViewBindings 工具类按 ID 查找各个子视图。
      int id; // 声明一个整型变量用于存储视图 ID。
      // The labeled block is the single failure exit. id still holds the ID that failed when the
      // break lands below.
      missingId: // 定义一个标签，用于处理 ID 缺失的情况。
      {
        id = R.id.constraint1; // 设置 ID 为第一个约束布局的 ID。
        ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (constraint1 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.constraint2; // 设置 ID 为第二个线性布局的 ID。
        // The generic result is cast to LinearLayout on this assignment. If the view with this ID
        // has another type, ClassCastException is thrown before the null check runs.
        LinearLayout constraint2 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (constraint2 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.constraint3; // 设置 ID 为第三个线性布局的 ID。
        LinearLayout constraint3 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (constraint3 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.iv_bg_top; // 设置 ID 为顶部背景图片的 ID。
        ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivBgTop == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.iv_sweep; // 设置 ID 为 iv_sweep 图片的 ID。
        ImageView ivSweep = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (ivSweep == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout1; // 设置 ID 为第一个线性布局的 ID。
        LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layout1 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout2; // 设置 ID 为第二个线性布局的 ID。
        LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layout2 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_agreement; // 设置 ID 为协议线性布局的 ID。
        LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutAgreement == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.layout_bottom; // 设置 ID 为底部约束布局的 ID。
        ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (layoutBottom == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.recycler_list; // 设置 ID 为列表视图的 ID。
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (recyclerList == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.recycler_tag; // 设置 ID 为标签列表视图的 ID。
        RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (recyclerTag == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv1; // 设置 ID 为第一个文本视图的 ID。
        TextView tv1 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tv1 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv2; // 设置 ID 为第二个文本视图的 ID。
        TextView tv2 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tv2 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv3; // 设置 ID 为第三个文本视图的 ID。
        TextView tv3 = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tv3 == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_economize; // 设置 ID 为节省文本视图的 ID。
        TextView tvEconomize = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvEconomize == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_payment; // 设置 ID 为支付文本视图的 ID。
        TextView tvPayment = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvPayment == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        id = R.id.tv_sample_report; // 设置 ID 为示例报告文本视图的 ID。
        TextView tvSampleReport = ViewBindings.findChildViewById(rootView, id); // 查找并获取对应的视图。
        if (tvSampleReport == null) { // 如果未找到视图。
          break missingId; // 跳出标签以处理 ID 缺失的情况。
        }

        // 如果所有视图均成功找到，则返回新的绑定实例。
        return new FragmentVehicleConditionInquiryBinding((ConstraintLayout) rootView, constraint1,
            constraint2, constraint3, ivBgTop, ivSweep, layout1, layout2, layoutAgreement,
            layoutBottom, recyclerList, recyclerTag, tv1, tv2, tv3, tvEconomize, tvPayment,
            tvSampleReport);
      }
      // Reached only through a break. getResourceName gives the "package:type/name" form of the
      // failing id, and throws Resources.NotFoundException if the id is unknown.
      String missingId = rootView.getResources().getResourceName(id); // 获取缺失视图的资源名称。
      throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常，提示缺失必要的视图。
    }
}
