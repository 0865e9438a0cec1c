/*
 * Gives the ViewModelProvider of a fragment or an activity. Its factory makes each view model
 * through the no-argument constructor and hands a BaseViewModel the application, so that
 * getApplication() works inside it.
 */
package com.bravatro.yuliao.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class VmProviders {

    private VmProviders() {
    }

    public static ViewModelProvider of(@NonNull Fragment fragment) {
        return new ViewModelProvider(fragment, new Factory(fragment.requireActivity().getApplication()));
    }

    public static ViewModelProvider of(@NonNull FragmentActivity activity) {
        return new ViewModelProvider(activity, new Factory(activity.getApplication()));
    }

    private static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application mApplication;

        Factory(Application application) {
            mApplication = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            T model = super.create(modelClass);
            if (model instanceof BaseViewModel) {
                ((BaseViewModel) model).attachApplication(mApplication);
            }
            return model;
        }
    }
}
