/*
 * Reaches Glide's disk cache by reflection, so that a cached image file can be looked up by its
 * URL. The init block runs once, on first use of the object: it reads Glide's private engine
 * field, then the engine's diskCacheProvider, calls getDiskCache on that provider and keeps the
 * result only if it is a DiskCache.
 */
package com.bravatro.yuliao.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.GlideUrl
import com.tordarel.utils.BasicConfig

import java.io.File
import java.lang.reflect.Field

/**
 * 用于获取Glide的diskCache类
 */
object GlideHelper {

    /**
     * 磁盘缓存，可以通过 key 获取到缓存在本地的图片文件地址；
     */
    private var diskCache: DiskCache? = null

    //初始化
    init {
        // These field and method names must exist in the Glide library in use; if one is not
        // found, the reflective lookup throws and the object fails to initialize.
        val glide = Glide.get(BasicConfig.getAppContext())
        //获取glide 类下面的 engine属性
        val engineField = glide.javaClass.getDeclaredField("engine")
        //强制设置为可访问
        engineField.isAccessible = true
        //获取Engine对象
        val engine = engineField[glide] as Engine

        //同理：获取engine类下面的diskCacheProvider属性
        val diskCacheProviderFiled: Field = engine.javaClass.getDeclaredField("diskCacheProvider")

        //强制设置为true
        diskCacheProviderFiled.isAccessible = true
        //获取diskCacheProvider对象
        val diskCacheProviderFactory = diskCacheProviderFiled[engine]
        //获取getDiskCache()方法
        if (diskCacheProviderFactory != null) {
            //如果diskCacheProviderFactory 不为空，就通过getDiskCache()取出DiskCache
            val getDiskCacheMethod = diskCacheProviderFactory.javaClass.getDeclaredMethod("getDiskCache")
            getDiskCacheMethod.isAccessible = true
            val diskCache = getDiskCacheMethod.invoke(diskCacheProviderFactory)
            if (diskCache is DiskCache) {
                GlideHelper.diskCache = diskCache
            }
        }
    }


    /**获取image url对应缓存在本地的地址*/
    fun getCacheUrl(url: String): File? {
        // diskCache stays null when the provider was null or did not return a DiskCache.
        if (diskCache == null) {
            return null
        }
        val glideUrl = GlideUrl(url)
        // Returns the file stored under this GlideUrl key, or null when there is none.
        return diskCache!![glideUrl]
    }
}
