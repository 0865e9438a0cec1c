/*
 * Concrete binding that copies the avatar URL of the current RoomMemberInfo into ivAvatar. Pending
 * work is kept in a bitmask guarded by the instance lock: setInfo sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings reads and clears the mask. It then reloads the avatar if either bit was
 * set. The constructor ends in invalidateAll, so the first pass always loads an image, even when
 * no info has been set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * 1. 实现了 item_mic_banner 布局的 DataBinding 绑定逻辑；
 * 2. 支持通过 setInfo() 方法更新麦位数据，并自动刷新 UI；
 * 3. 通过 ViewAdapter 加载圆形头像，default_avatar 作为占位图；
 * 4. 使用 mDirtyFlags 标记数据变更，避免无效 UI 更新。
 */
public class ItemMicBannerBindingImpl extends ItemMicBannerBinding {

  // 布局包含标记（此处为 null，表示无 include 标签）
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // 带 ID 的视图表（此处为 null）
  private static final SparseIntArray sViewsWithIds = null;
  // 变更标记：记录需要刷新的绑定，避免无效 UI 更新
  private long mDirtyFlags = -1;

  // 成员变量：布局的根帧布局（FrameLayout 对应 XML 中 item_mic_banner 的根节点）
  @NonNull
  private final android.widget.FrameLayout frameLayout;

  // 构造函数 1：解析布局中的视图后调用构造函数 2
  public ItemMicBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 sizes the array that mapBindings fills; the private constructor reads the root from
    // index 0 and the avatar from index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * 构造函数 2：核心构造函数
   * @param bindingComponent 绑定组件
   * @param root 布局根视图
   * @param bindingList 由 mapBindings 方法解析出的视图数组
   *
   * 1. 将 ivAvatar 传给父类 ItemMicBannerBinding；
   * 2. 保存根布局 frameLayout。
   */
  private ItemMicBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingList) {
    // Zero local fields because nothing observable is watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindingList[1]  // 头像 ImageView
    );
    // 清除头像组件的标签（bindingList[1] 对应 XML 中的 ivAvatar）
    ivAvatar.setTag(null);
    // 绑定根布局（bindingList[0] 对应 XML 中的 frameLayout）
    this.frameLayout = (android.widget.FrameLayout) bindingList[0];
    // Both tags are cleared once mapBindings has used them to locate the views, so neither view
    // keeps a leftover tag.
    this.frameLayout.setTag(null);
    // 绑定根视图
    setRootTag(root);
    // 标记全部绑定需要刷新
    invalidateAll();
  }

  /**
   * 标记全部绑定需要刷新，并请求重新绑定
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, yet a pending 0x1 is still honoured, because executeBindings
      // tests both bits together with 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  // 检查是否有未处理的绑定
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 设置绑定变量
   * @param variableId 变量 ID（49 表示麦位数据模型 info）
   * @param variable 数据模型（RoomMemberInfo 对象）
   * @return 绑定是否成功
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false and change nothing; for id 49 the value is cast unchecked, so an
    // object that is not a RoomMemberInfo throws ClassCastException.
    boolean variableSet = true;
      // 49 对应 info 变量
      if (49 == variableId) {
        setInfo((com.bravatro.xchat_android_core.room.bean.RoomMemberInfo) variable);
      }
      else {
        // 未匹配的变量，返回 false
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * 设置麦位数据（核心更新方法）
   * @param Info 新的麦位数据
   *
   * 1. 接收麦位数据并缓存（mInfo）；
   * 2. 标记数据已变更（mDirtyFlags |= 0x1L）；
   * 3. 通知 DataBinding 框架更新 UI。
   */
  @Override
  public void setInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomMemberInfo Info) {
    // 缓存麦位数据
    this.mInfo = Info;
    synchronized(this) {
      // No equality check: setting the same info again still marks it dirty and triggers another
      // load.
      mDirtyFlags |= 0x1L;
    }
    // 通知框架数据变更（触发 UI 更新）
    notifyPropertyChanged(49);
    // Schedules executeBindings rather than running it now, so several setInfo calls before the
    // next pass collapse into one load of the last value.
    super.requestRebind();
  }

  /**
   * 执行绑定逻辑（由框架自动调用，负责将数据同步到 UI）
   * 1. 从麦位数据中提取头像地址；
   * 2. 调用 ViewAdapter 加载圆形头像，default_avatar 作为占位图；
   * 3. 数据为空时头像地址为 null。
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // 读取并重置变更标记
      dirtyFlags = mDirtyFlags;
      // Read and cleared in one locked step, so a setInfo that arrives during this pass sets its
      // bit again and gets its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    // 麦位数据（RoomMemberInfo）
    com.bravatro.xchat_android_core.room.bean.RoomMemberInfo info = mInfo;
    // 头像地址（默认空）
    java.lang.String infoUserAvatar = null;

    // 检查数据是否发生变更
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after setInfo(null) the mask is 0x1, and 0x1 & 0x3 is nonzero; info is null, so
      // loadCircleImage receives a null URL along with the default_avatar drawable.
      if (info != null) {
        // 从麦位数据中提取头像地址
        infoUserAvatar = info.getAvatar();
      }
    }
    // 加载头像（只有数据变更时才执行）
    if ((dirtyFlags & 0x3L) != 0) {
      // 调用 ViewAdapter 加载圆形头像：
      // - 参数 1：ImageView 组件
      // - 参数 2：头像地址（来自麦位数据）
      // - 参数 3：占位图（default_avatar）
      // - 参数 4：null
      com.bravatro.yuliao.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar
          , infoUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar), null);
    }
  }

  // 没有可观察字段，始终返回 false
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
