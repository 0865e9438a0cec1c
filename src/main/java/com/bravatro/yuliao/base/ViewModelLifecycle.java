/*
 * Forwards a fragment's start, resume, pause, stop and destroy to its view model, the one the
 * supplier gives at that moment (nothing while it has none). BaseVmFragment and
 * BaseVmDialogFragment observe their lifecycle with it.
 */
package com.bravatro.yuliao.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Supplier;

final class ViewModelLifecycle implements LifecycleEventObserver {

    private final Supplier<? extends BaseViewModel> viewModel;

    ViewModelLifecycle(Supplier<? extends BaseViewModel> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        BaseViewModel vm = viewModel.get();
        if (vm == null) {
            return;
        }
        switch (event) {
            case ON_START:
                vm.onStart();
                break;
            case ON_RESUME:
                vm.onResume();
                break;
            case ON_PAUSE:
                vm.onPause();
                break;
            case ON_STOP:
                vm.onStop();
                break;
            case ON_DESTROY:
                vm.onDestroy();
                break;
            default:
                break;
        }
    }
}
