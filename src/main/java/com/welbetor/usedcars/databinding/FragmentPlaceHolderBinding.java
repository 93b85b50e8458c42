package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbetor.usedcars.R;

/**
 * The layout root is the only bound view. There are no child IDs to check, so bind cannot fail for
 * a missing view.
 */
public final class FragmentPlaceHolderBinding implements ViewBinding { // 定义一个名为 FragmentPlaceHolderBinding 的公共 final 类，实现 ViewBinding 接口。

    @NonNull // 表明字段不可为空。
    private final FrameLayout rootView; // 根视图实例，类型为 FrameLayout。

    private FragmentPlaceHolderBinding(@NonNull FrameLayout rootView) { // 构造函数，接收一个 FrameLayout 作为参数。
      this.rootView = rootView; // 将传入的 FrameLayout 赋值给 rootView。
    }

    @Override
    @NonNull // 表明方法返回值不可为空。
    public FrameLayout getRoot() { // 提供获取根视图的方法。
      return rootView; // 返回根视图实例。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) { // 提供膨胀布局的方法。
      return inflate(inflater, null, false); // 调用重载的 inflate 方法并返回结果。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) { // 提供膨胀布局的方法，允许指定父视图和是否附加到父视图。
      View root = inflater.inflate(R.layout.fragment_place_holder, parent, false); // 从指定的布局资源膨胀视图。
      if (attachToParent) { // 如果需要附加到父视图。
        parent.addView(root); // 将根视图添加到父视图中。
      }
      return bind(root); // 调用绑定方法并返回绑定后的布局实例。
    }

    @NonNull // 表明方法返回值不可为空。
    public static FragmentPlaceHolderBinding bind(@NonNull View rootView) { // 提供绑定布局的方法。
      // The annotation alone does not stop a null at run time. Without this check the cast would
      // let null through and the binding would hold a null root.
      if (rootView == null) { // 如果传入的根视图为空。
        throw new NullPointerException("rootView"); // 抛出空指针异常并提示根视图为空。
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentPlaceHolderBinding((FrameLayout) rootView); // 将传入的根视图转换为 FrameLayout，创建并返回新的 FragmentPlaceHolderBinding 实例。
    }
}
