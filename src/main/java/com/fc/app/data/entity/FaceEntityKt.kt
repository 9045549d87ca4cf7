/*
 * Integer type codes named for FaceEntity, compiled into class FaceEntityKt for Java callers.
 */
@file:JvmName("FaceEntityKt")

package com.fc.app.data.entity

const val FaceEntity_TYPE_SWAP_FACE = 1
const val FaceEntity_TYPE_AI_VIDEO = 2
const val FaceEntity_TYPE_LIP_SYNC = 3
