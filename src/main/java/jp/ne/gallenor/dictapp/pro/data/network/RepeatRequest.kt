package jp.ne.gallenor.dictapp.pro.data.network

import kotlin.annotation.AnnotationTarget

/**
 * APIの実行回数を指定するためのアノテーション
 * @param value APIの実行回数指定、指定が無ければ１回のみ実行
 */
@Retention
@Target(AnnotationTarget.FUNCTION)
annotation class RepeatRequest(val value: Int = 1)
