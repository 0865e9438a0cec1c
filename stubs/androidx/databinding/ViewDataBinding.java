/*
 * Stand-in for the data-binding runtime's ViewDataBinding (the registry does not serve the
 * runtime): the base of every generated *Binding / *BindingImpl class. It
 * - finds a layout's views after inflation (mapBindings): the root by its "layout/NAME_N" tag,
 *   bound views by their "binding_N" tags, plain views by id through the class's id table, and
 *   included layouts, which it binds with their own binding classes;
 * - records the binding on its root view, so DataBindingUtil.getBinding finds it again;
 * - watches the Observable fields, ObservableLists and LiveData that executeBindings registers per
 *   slot (updateRegistration), calls onFieldChange when one changes and, if that says so,
 *   schedules a rebind;
 * - runs executeBindings on the main thread after requestRebind (or at once through
 *   executePendingBindings), through the outermost binding when it is included in another, and
 *   only while its lifecycle owner, if it has one, is started.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * Key of the keyed view tag that holds a root view's binding. Keyed tags need an
     * application-range id; entry 0xffff of type 0xff is never handed out by aapt, so no resource
     * of the app collides with it.
     */
    private static final int BINDING_TAG_KEY = 0x7fff_ffff;

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;

    // One watcher per observed slot; slot numbers are those of the generated onFieldChange.
    private final FieldWatcher[] mLocalFieldObservers;

    // The binding this one is included in; it drives all rebinding.
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldWatcher[localFieldCount];
    }

    /** Marks every expression dirty and schedules a full rebind. */
    public abstract void invalidateAll();

    /** Whether some change has not yet been pushed to the views. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with the given BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the observable in slot localFieldId changed; true if the views must rebind. A
     * binding that watches nothing (no slots) is never asked, so it need not override this.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Pushes the dirty values into the views. */
    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    // ---- finding the views -------------------------------------------------------------------

    /**
     * Which included layouts sit below which view of a layout: for the view in slot index, the
     * names of the included layouts, the slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Finds the views (and included bindings) of the layout under root, by slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Same, for a layout whose roots are several views. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            index = -1;
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && slot < bindings.length) {
                    index = slot;
                    if (bindings[slot] == null) {
                        bindings[slot] = view;
                    }
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith(LAYOUT_TAG_PREFIX + "/")) {
                // The root of an included layout: bind it with its own binding if this view lists
                // it, otherwise keep it out of this layout's slots (its views are not ours).
                String childName = includedLayoutName((String) childTag);
                boolean included = false;
                if (includedNames != null && childName != null) {
                    for (int j = 0; j < includedNames.length; j++) {
                        int slot = includes.indexes[index][j];
                        if (childName.equals(includedNames[j]) && bindings[slot] == null) {
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
                            included = true;
                            break;
                        }
                    }
                }
                if (!included && viewsWithIds != null && child.getId() > 0) {
                    int slot = viewsWithIds.get(child.getId(), -1);
                    if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = child;
                    }
                }
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** "layout/item_gift_0" gives "item_gift". */
    private static String includedLayoutName(String tag) {
        int underscore = tag.lastIndexOf('_');
        int start = tag.indexOf('/') + 1;
        if (underscore <= start || !isNumber(tag, underscore + 1)) {
            return null;
        }
        return tag.substring(start, underscore);
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Records this binding on its root view. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Records this binding on each of its root views. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Inflates layoutId and returns its binding; the generated static inflate methods use this. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot,
                (DataBindingComponent) bindingComponent);
    }

    /** Binds an already inflated root of layoutId; the generated static bind methods use this. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    // ---- included bindings -------------------------------------------------------------------

    /** Makes an included layout's binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs another binding's pending work now; used for included and stub bindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    // ---- running the bindings ----------------------------------------------------------------

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Runs when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    /** Pushes pending changes into the views now, from the outermost binding down. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // ---- lifecycle ---------------------------------------------------------------------------

    /** The owner whose lifecycle gates rebinding and LiveData observation, or null. */
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner that LiveData in this layout is observed with; rebinding waits while the owner
     * is not started and runs when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldWatcher watcher : mLocalFieldObservers) {
            if (watcher != null) {
                watcher.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Stops watching every registered observable. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    // ---- observed fields ---------------------------------------------------------------------

    /** Watches an Observable (field, model or binding) in slot localFieldId; true if it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, FieldWatcher.OBSERVABLE);
    }

    /** Watches an ObservableList in slot localFieldId; true if the watched list changed. */
    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateRegistration(localFieldId, observable, FieldWatcher.LIST);
    }

    /** Watches a LiveData in slot localFieldId, with the lifecycle owner; true if it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, FieldWatcher.LIVE_DATA);
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldWatcher watcher = mLocalFieldObservers[localFieldId];
        if (watcher != null && watcher.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        watcher = new FieldWatcher(this, localFieldId, kind);
        mLocalFieldObservers[localFieldId] = watcher;
        if (kind == FieldWatcher.LIVE_DATA) {
            watcher.setLifecycleOwner(mLifecycleOwner);
        }
        watcher.setTarget(observable);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldWatcher watcher = mLocalFieldObservers[localFieldId];
        if (watcher == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        return watcher.unregister();
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        FieldWatcher watcher = mLocalFieldObservers[localFieldId];
        if (watcher == null || watcher.target != sender) {
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Watches one observable for a binding, holding the binding weakly so that a long-lived model
     * does not keep a dead layout alive; once the binding is gone it stops watching.
     */
    private static final class FieldWatcher extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        static final int OBSERVABLE = 0;
        static final int LIST = 1;
        static final int LIVE_DATA = 2;

        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final int mKind;
        private final ListWatcher mListWatcher;
        Object target;
        private LifecycleOwner mOwner;

        FieldWatcher(ViewDataBinding binding, int localFieldId, int kind) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mKind = kind;
            mListWatcher = kind == LIST ? new ListWatcher(this) : null;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void setTarget(Object observable) {
            target = observable;
            if (mKind == OBSERVABLE) {
                ((Observable) observable).addOnPropertyChangedCallback(this);
            } else if (mKind == LIST) {
                ((ObservableList) observable).addOnListChangedCallback(mListWatcher);
            } else if (mOwner != null) {
                ((LiveData<Object>) observable).observe(mOwner, this);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        boolean unregister() {
            Object observable = target;
            if (observable == null) {
                return false;
            }
            target = null;
            if (mKind == OBSERVABLE) {
                ((Observable) observable).removeOnPropertyChangedCallback(this);
            } else if (mKind == LIST) {
                ((ObservableList) observable).removeOnListChangedCallback(mListWatcher);
            } else {
                ((LiveData<Object>) observable).removeObserver(this);
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mKind != LIVE_DATA || mOwner == owner) {
                mOwner = owner;
                return;
            }
            LiveData<Object> liveData = (LiveData<Object>) target;
            if (liveData != null) {
                liveData.removeObserver(this);
            }
            mOwner = owner;
            if (liveData != null && owner != null) {
                liveData.observe(owner, this);
            }
        }

        /** Passes a change on to the binding, or stops watching when the binding is gone. */
        void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, fieldId);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }
    }

    /** Turns every change of a watched list into a whole-value change (field id 0). */
    @SuppressWarnings("rawtypes")
    private static final class ListWatcher extends ObservableList.OnListChangedCallback {
        private final FieldWatcher mWatcher;

        ListWatcher(FieldWatcher watcher) {
            mWatcher = watcher;
        }

        @Override
        public void onChanged(ObservableList sender) {
            mWatcher.changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            mWatcher.changed(sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            mWatcher.changed(sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            mWatcher.changed(sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            mWatcher.changed(sender, 0);
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    // ---- helpers for generated expressions ---------------------------------------------------

    /** The SDK level of the running platform, which guards setters that need a newer API. */
    protected static int getBuildSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /** The color of a color resource, read through the view's context. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** A null Boolean reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /** A null Integer reads as 0. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** A null Long reads as 0. */
    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    /** A null Float reads as 0. */
    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    /** A null Double reads as 0. */
    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }
}
