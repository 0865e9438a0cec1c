/*
 * Tags screens with business_module and page_name keys and funnels view, click and roll events
 * into one upload method that sends an analytics record. Callers store the two keys in a
 * Fragment's arguments, a Bundle or an Intent with the addPointArg helpers, and report events
 * through the uploadView, uploadClick or uploadRoll overloads, which all end in the seven-argument
 * upload. That method builds a LogWrapper on an RxJava computation thread and hands it to
 * StatisticManager. The only shared state is lastReferrer: each upload records its page and event
 * there, and the next upload attaches it as referrer_title.
 */
package com.bravatro.yuliao.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.yuliao.base.IBuriedPoint;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 埋点工具类
 */
public class UploadPointUtils {
  private static final String TAG = "UploadPointUtils";

  // 埋点类型：浏览事件
  public final static int EVENT_TYPE_VIEW = 0;

  // 埋点类型：点击事件
  public final static int EVENT_TYPE_CLICK = 1;

  // 埋点类型：滚动事件
  public final static int EVENT_TYPE_ROLL = 2;

  /**
   * Holds a JSON-shaped string with the page_name and event_name of the last event sent. It is
   * null until the first upload finishes, and every later event carries it as referrer_title. It
   * is written inside the background task and is also read on the caller's thread by the debug
   * log.
   */
  private static volatile String lastReferrer;

  /**
   * Writes the two keys straight into the given bundle, replacing any earlier values under the
   * same keys.
   */
  public static void addPointArg(@NonNull Bundle arguments,
                                 @NonNull String businessModule,
                                 @NonNull String pageName) {
    arguments.putString("business_module", businessModule);
    arguments.putString("page_name", pageName);
  }

  /**
   * Reuses the fragment's existing arguments so that other entries survive, and creates a bundle
   * only when none is set. setArguments is needed so that a newly created bundle gets attached.
   */
  public static void addPointArg(@NonNull Fragment fragment,
                                 @NonNull String businessModule,
                                 @NonNull String pageName) {
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putString("business_module", businessModule);
    arguments.putString("page_name", pageName);
    fragment.setArguments(arguments);
  }

  /**
   * Same as the string overload, with both values read from the IBuriedPoint.
   */
  public static void addPointArg(@NonNull Fragment fragment,
                                 @NonNull IBuriedPoint iBuriedPoint) {
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putString("business_module", iBuriedPoint.getBusinessModule());
    arguments.putString("page_name", iBuriedPoint.getPageName());
    fragment.setArguments(arguments);
  }


  /**
   * Stores the keys as intent extras, so the started screen can read them back with the same key
   * names.
   */
  public static void addPointArg(@NonNull Intent intent,
                                 @NonNull String businessModule,
                                 @NonNull String pageName) {
    intent.putExtra("business_module", businessModule);
    intent.putExtra("page_name", pageName);
  }

  public static void addPointArg(@NonNull Intent intent,
                                 @NonNull IBuriedPoint iBuriedPoint) {
    intent.putExtra("business_module", iBuriedPoint.getBusinessModule());
    intent.putExtra("page_name", iBuriedPoint.getPageName());
  }

  public static <T> T addPointArgApply(T wrapper, @NonNull IBuriedPoint iBuriedPoint) {
    return addPointArgApply(wrapper, iBuriedPoint.getBusinessModule(), iBuriedPoint.getPageName());
  }

  /**
   * Chooses the overload by runtime type. A null wrapper is returned as null, and a wrapper of any
   * other type is returned unchanged with nothing added, so callers can chain the call inline.
   */
  public static <T> T addPointArgApply(T wrapper, @NonNull String businessModule,
                                       @NonNull String pageName) {
    if (wrapper == null) return wrapper;

    if (wrapper instanceof Fragment) {
      addPointArg((Fragment) wrapper, businessModule, pageName);
    } else if (wrapper instanceof Intent) {
      addPointArg((Intent) wrapper, businessModule, pageName);
    } else if (wrapper instanceof Bundle) {
      addPointArg((Bundle) wrapper, businessModule, pageName);
    }
    return wrapper;
  }

  public static void uploadView(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName) {
    // A view reported without a duration sends page_duration as 0.
    uploadView(businessModule, pageName, eventName, 0);
  }

  public static void uploadView(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName, long pageDurationInMillis) {
    upload(businessModule, pageName, eventName, EVENT_TYPE_VIEW, pageDurationInMillis);
  }

  public static void uploadClick(@NonNull String businessModule,
                                 @NonNull String pageName,
                                 @NonNull String eventName) {
    upload(businessModule, pageName, eventName, EVENT_TYPE_CLICK);
  }

  /**
   * The pairs become an ext JSON string, or null when none are given, and go through the String
   * overload, which wraps them under the key "ext".
   */
  @SafeVarargs
  public static void uploadClick(@NonNull String businessModule,
                                 @NonNull String pageName,
                                 @NonNull String eventName,
                                 @Nullable Pair<String, String>... pairs) {
    uploadClick(businessModule, pageName, eventName, pair2Ext(pairs));
  }

  /**
   * Pairs that are null, or that have a null key or value, are skipped, and a later duplicate key
   * overwrites an earlier one. For example ("a","1"), (null,"x"), ("a","2") gives {"a":"2"}. A
   * null or empty array returns null, but an array where every pair is skipped returns "{}".
   */
  @SafeVarargs
  @Nullable
  public static String pair2Ext(@Nullable Pair<String, String>... pairs) {
    if (pairs == null || pairs.length == 0) return null;
    Map<String, String> kvs = new ArrayMap<>();

    for (@Nullable Pair<String, String> pair : pairs) {
      if (pair == null || pair.first == null || pair.second == null) {
        continue;
      }
      kvs.put(pair.first, pair.second);
    }
    return JSON.toJSONString(kvs);
  }

  @SafeVarargs
  @NonNull
  public static Map<String, String> pair2ExtMap(@Nullable Pair<String, String>... pairs) {
    // When pair2Ext returns null, the map still holds the "ext" key with a null value.
    String ext = pair2Ext(pairs);
    Map<String, String> param = new ArrayMap<>(1);
    param.put("ext", ext);
    return param;
  }

  /**
   * 已知的非ext字段可以通过这个方法快捷组装为map[key] = value
   */
  @SafeVarargs
  @NonNull
  public static Map<String, String> pair2ParamMap(@Nullable Pair<String, String>... pairs) {
    Map<String, String> param = new ArrayMap<>(1);
    for (Pair<String, String> pair : pairs) {
      param.put(pair.first, pair.second);
    }
    return param;
  }

  @SafeVarargs
  public static void uploadView(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName,
                                @Nullable Pair<String, String>... pairs) {
    uploadView(businessModule, pageName, eventName, pair2Ext(pairs));
  }

  /**
   * 统计
   *
   * @param businessModule 业务模块
   * @param pageName       页面名称
   * @param eventName      事件名称
   * @param ext            一个包含业务自定义字段的Json格式的字串，明确该字符串和{"ext":"{'key':'value']}"}中自定义内容一一对应
   */
  public static void uploadView(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName,
                                @Nullable String ext) {
    // Wraps ext in a map under "ext" and hands it on; upload then sends that entry as a field of
    // its own.
    Map<String, String> param = new ArrayMap<>(1);
    param.put("ext", ext);
    uploadView(businessModule, pageName, eventName, param);
  }

  /**
   * @param param 埋点入参
   */
  public static void uploadView(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName,
                                @Nullable Map<String, String> param) {
    upload(businessModule, pageName, eventName, EVENT_TYPE_VIEW, 0, param);
  }

  /**
   * 统计
   *
   * @param businessModule 业务模块
   * @param pageName       页面名称
   * @param eventName      事件名称
   * @param ext            一个包含业务自定义字段的Json格式的字串，明确该字符串和{"ext":"{'key':'value']}"}中自定义内容一一对应
   */
  public static void uploadClick(@NonNull String businessModule,
                                 @NonNull String pageName,
                                 @NonNull String eventName,
                                 @Nullable String ext) {
    Map<String, String> param = new ArrayMap<>(1);
    param.put("ext", ext);
    uploadClick(businessModule, pageName, eventName, param);
  }

  public static void uploadClick(@NonNull String businessModule,
                                 @NonNull String pageName,
                                 @NonNull String eventName,
                                 @Nullable Map<String, String> param) {
    upload(businessModule, pageName, eventName, EVENT_TYPE_CLICK, 0, param);
  }

  public static void uploadRoll(@NonNull String businessModule,
                                @NonNull String pageName,
                                @NonNull String eventName,
                                @Nullable String ext) {
    // The map must be mutable because upload removes room_uid from it.
    Map<String, String> param = new HashMap<>(1);
    param.put("ext", ext);
    upload(businessModule, pageName, eventName, EVENT_TYPE_ROLL, 0, param);
  }

  public static void upload(@NonNull String businessModule,
                            @NonNull String pageName,
                            @NonNull String eventName,
                            int eventType) {
    upload(businessModule, pageName, eventName, eventType, 0);
  }

  public static void upload(@NonNull String businessModule,
                            @NonNull String pageName,
                            @NonNull String eventName,
                            int eventType,
                            final long pageDurationInMillis) {
    upload(businessModule, pageName, eventName, eventType, pageDurationInMillis, null, null);
  }

  public static void upload(@NonNull String businessModule,
                            @NonNull String pageName,
                            @NonNull String eventName,
                            int eventType,
                            final long pageDurationInMillis,
                            @Nullable String funcData) {
    upload(businessModule, pageName, eventName, eventType, pageDurationInMillis, funcData, null);
  }

  public static void upload(@NonNull String businessModule,
                            @NonNull String pageName,
                            @NonNull String eventName,
                            int eventType,
                            long pageDurationInMillis,
                            @Nullable Map<String, String> param) {
    upload(businessModule, pageName, eventName, eventType, pageDurationInMillis, null, param);
  }

  /**
   * Every overload ends here. A non-empty ext is sent as functional_data, while each entry of
   * param becomes its own field.
   */
  public static void upload(@NonNull String businessModule,
                            @NonNull String pageName,
                            @NonNull String eventName,
                            int eventType,
                            final long pageDurationInMillis,
                            @Nullable String ext,
                            @Nullable Map<String, String> param) {
    // Logging happens before validation, so events that are dropped below still show up in debug
    // builds. The ext slot of this message prints the param map, not the ext argument.
    if (Env.isRealDebug()) {
      L.i(TAG, "UploadPointUtils upload businessModule %s, pageName %s, eventName %s, " +
              "eventType %d, pageDurationInMillis %s, lastReferrer %s ext %s",
              businessModule, pageName, eventName, eventType,
              pageDurationInMillis, lastReferrer, param == null ? "" : param.toString());
    }

    // Events with no business module or page are dropped silently; an empty eventName still gets
    // sent.
    if (TextUtils.isEmpty(businessModule) || TextUtils.isEmpty(pageName)) {
      return;
    }

    // The Single serves only to run the block on a computation thread. Its "" result is ignored
    // because subscribe has no handlers, so this method returns before anything is sent.
    Single.create(emitter -> {
      LogWrapper logWrapper = LogWrapper.create()
          .append("business_module", businessModule)
          .append("event_type", String.valueOf(eventType))
          .append("event_name", eventName)
          .append("page_name", pageName)
          .append("page_duration", String.valueOf(pageDurationInMillis / 1000));

      if (!TextUtils.isEmpty(ext)) {
        // event_name is appended again next to functional_data whenever ext is non-empty.
        logWrapper.append("event_name", eventName).append("functional_data", ext);
      }

      if (param != null) {
        // remove changes the caller's map, on the background thread and after the caller has
        // returned. Taking the key out keeps room_uid from being appended a second time by the
        // loop below.
        String roomUid = param.remove("room_uid");
        if (roomUid != null) {
          logWrapper.append("room_uid", roomUid);
        } else if (AvRoomDataManager.get().getRoomUid() != 0) {
          logWrapper.append("room_uid", AvRoomDataManager.get().getRoomUid2Str());
        }

        // Every remaining entry is appended as its own field, including "ext" and any null values.
        for (Map.Entry<String, String> paramEntry : param.entrySet()) {
          logWrapper.append(paramEntry.getKey(), paramEntry.getValue());
        }

      } else if (AvRoomDataManager.get().getRoomUid() != 0) {
        logWrapper.append("room_uid", AvRoomDataManager.get().getRoomUid2Str());
      }

      synchronized (UploadPointUtils.class) {
        if (lastReferrer != null) {
          logWrapper.append("referrer_title", lastReferrer);
        }

        StatisticManager.Instance().sendAliyunLog(logWrapper);
        // 备份这次上报的页面，下次上报上一个页面的名字作为referrer
        lastReferrer = "{\"page_name\":\"" + pageName + "\",\"event_name\":\"" + eventName + "\"}";
      }

      emitter.onSuccess("");
    }).subscribeOn(Schedulers.computation())
        .subscribe();
  }
}
