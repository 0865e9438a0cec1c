/*
 * Fragment extensions that attach tracking module and page names and return the same fragment, so
 * the calls can be chained.
 */
package com.bravatro.yuliao.utils

import androidx.fragment.app.Fragment
import com.bravatro.yuliao.base.IBuriedPoint

fun Fragment.addPointArg(businessModule: String, pageName: String): Fragment {
    UploadPointUtils.addPointArg(this, businessModule, pageName)
    return this
}

fun Fragment.addPointArg(buriedPoint: IBuriedPoint): Fragment {
    return addPointArg(
        businessModule = buriedPoint.businessModule,
        pageName = buriedPoint.pageName
    )
}
