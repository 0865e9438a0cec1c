package com.bravatro.yuliao.ui.setting.viewmodel;

import com.bravatro.yuliao.base.BaseViewModel;

/**
 * 实验室详细viewModel
 */
public class LabDetailViewModel extends BaseViewModel {
}
