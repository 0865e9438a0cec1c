/*
 * Builds the Retrofit services of the API server. The Application configures it once through
 * init(context): the base address and the OkHttp interceptors (signing, net-key refresh, network
 * state, logging) in the order they should run, then apply(). create(Api.class) returns one
 * service per interface; its calls go to a service made by a Retrofit with RxJava 2 call adapters
 * (calls run on the io scheduler unless the caller chooses another) and Gson conversion, over one
 * shared OkHttpClient. Applying a new configuration moves every service to the new base address.
 */
package com.bravatro.xchat_android_library.net.rxnet;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RxNet {

    private static final long DEFAULT_TIMEOUT_SECONDS = 15;

    private static volatile String sBaseUrl;
    private static final List<Interceptor> sInterceptors = new ArrayList<>();
    private static volatile Retrofit sRetrofit;
    private static final Map<Class<?>, Object> sServices = new ConcurrentHashMap<>();
    /**
     * Retrofit services of the current configuration, dropped when a new one is applied.
     */
    private static final Map<Class<?>, Object> sRealServices = new ConcurrentHashMap<>();

    private RxNet() {
    }

    /**
     * Starts the configuration; called once from the Application (context is that Application).
     */
    public static Config init(Context context) {
        return new Config();
    }

    /**
     * Points every service made after this call at another base address.
     */
    private static synchronized void useBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
        sRetrofit = null;
        sRealServices.clear();
    }

    /**
     * The service for the interface, made once per interface. It is a stand-in that makes the
     * Retrofit service on its first call, so a model may be built before apply() has run.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        return (T) sServices.computeIfAbsent(service, key -> Proxy.newProxyInstance(
                service.getClassLoader(), new Class<?>[]{service}, new LazyService(service)));
    }

    private static synchronized Object realService(Class<?> service) {
        Object api = sRealServices.get(service);
        if (api == null) {
            api = retrofit().create(service);
            sRealServices.put(service, api);
        }
        return api;
    }

    private static final class LazyService implements InvocationHandler {
        private final Class<?> service;

        LazyService(Class<?> service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "RxNet service " + service.getName();
                }
            }
            try {
                // The interface is often private to its model, so the call needs access granted.
                method.setAccessible(true);
                return method.invoke(realService(service), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static Retrofit retrofit() {
        if (sRetrofit == null) {
            if (sBaseUrl == null) {
                throw new IllegalStateException("RxNet.init(context).setBaseUrl(...).apply() was not called");
            }
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            for (Interceptor interceptor : sInterceptors) {
                client.addInterceptor(interceptor);
            }
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(sBaseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    /**
     * The settings given at start; apply() makes them the ones that create uses.
     */
    public static final class Config {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Config() {
        }

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config addInterceptors(Interceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        public void apply() {
            synchronized (RxNet.class) {
                sInterceptors.clear();
                sInterceptors.addAll(interceptors);
                useBaseUrl(baseUrl);
            }
        }
    }
}
