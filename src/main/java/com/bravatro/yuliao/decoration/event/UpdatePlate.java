/*
 * Posted on the RxBus when the user's name plates changed, so that the plate list loads again.
 */
package com.bravatro.yuliao.decoration.event;

public class UpdatePlate {
}
