/*
 * Lists the phases a monster event can be reported in.
 */
package com.bravatro.yuliao.avroom.hitmonster;

public enum HitMonsterState {
    WARMING,// 预热中
    HITTING,
    UNKNOWN,// 未获取状态 默认状态
    ;
}
