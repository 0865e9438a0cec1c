/*
 * Supplies the reverb choices for the sound effect settings as twelve display labels, each paired
 * with the integer value of a ZegoReverbPreset.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean

import im.zego.zegoexpress.constants.ZegoReverbPreset

/**
 * 音效设置列表
 */
object SoundEffectListProvider : (() -> List<KtvSoundEffectBean>) {

    override fun invoke(): List<KtvSoundEffectBean> {
        // A new mutable list is built on each call, so a caller may change its list without
        // affecting later calls. Entries keep the order written here.
        return mutableListOf(
            KtvSoundEffectBean("无", ZegoReverbPreset.NONE.value()),
            KtvSoundEffectBean("小房间", ZegoReverbPreset.SOFT_ROOM.value()),
            KtvSoundEffectBean("大房间", ZegoReverbPreset.LARGE_ROOM.value()),
            KtvSoundEffectBean("音乐厅", ZegoReverbPreset.CONCERT_HALL.value()),
            KtvSoundEffectBean("山谷", ZegoReverbPreset.VALLEY.value()),
            KtvSoundEffectBean("录音室", ZegoReverbPreset.RECORDING_STUDIO.value()),
            KtvSoundEffectBean("地下室", ZegoReverbPreset.BASEMENT.value()),
            KtvSoundEffectBean("KTV", ZegoReverbPreset.KTV.value()),
            KtvSoundEffectBean("流行", ZegoReverbPreset.POPULAR.value()),
            KtvSoundEffectBean("摇滚", ZegoReverbPreset.ROCK.value()),
            KtvSoundEffectBean("演唱会", ZegoReverbPreset.VOCAL_CONCERT.value()),
            KtvSoundEffectBean("留声机", ZegoReverbPreset.GRAMO_PHONE.value())
        );
    }

}
