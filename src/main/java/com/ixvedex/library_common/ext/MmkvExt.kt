/*
 * Persists session, settings, location and cached text as separate MMKV key-value entries in the
 * shared MmkvHelper.INSTANCE.mmkv store. Each setter is an extension on the value being stored, so
 * a call reads like true.setLogin(). Its matching getter reads the same literal key, so renaming a
 * key on only one side makes the getter miss the stored data. Getters with no explicit default get
 * the store's own default, such as false for decodeBool and 0 for decodeInt.
 */
package com.ixvedex.library_common.ext

import com.base.library_base.helper.MmkvHelper

fun Boolean.setNightMode() = MmkvHelper.INSTANCE.mmkv.encode("is_night_mode", this)

fun isNightMode() = MmkvHelper.INSTANCE.mmkv.decodeBool("is_night_mode")

fun Boolean.setLogin() = MmkvHelper.INSTANCE.mmkv.encode("is_login", this)

/**
 * Login state is its own flag, and nothing here ties it to whether a token or user id is stored.
 * Clearing a session therefore means storing false here as well as calling the remove functions.
 */
fun isLogin() = MmkvHelper.INSTANCE.mmkv.decodeBool("is_login")

fun Int.setUserId() = MmkvHelper.INSTANCE.mmkv.encode("user_id", this)

fun getUserId() = MmkvHelper.INSTANCE.mmkv.decodeInt("user_id")

fun removeUserId() = MmkvHelper.INSTANCE.mmkv.remove("user_id")

fun String.setLoginToken() = MmkvHelper.INSTANCE.mmkv.encode("login_token", this)

fun getLoginToken() = MmkvHelper.INSTANCE.mmkv.decodeString("login_token")

fun removeLoginToken() = MmkvHelper.INSTANCE.mmkv.remove("login_token")

fun String?.setRefreshToken() = MmkvHelper.INSTANCE.mmkv.encode("refresh_token", this)

fun getRefreshToken() = MmkvHelper.INSTANCE.mmkv.decodeString("refresh_token")

fun removeRefreshToken() = MmkvHelper.INSTANCE.mmkv.remove("refresh_token")

fun String?.setUserAvatarUrl() = MmkvHelper.INSTANCE.mmkv.encode("user_avatar_url", this)

fun getUserAvatarUrl() = MmkvHelper.INSTANCE.mmkv.decodeString("user_avatar_url")

fun String?.setUserNick() = MmkvHelper.INSTANCE.mmkv.encode("user_nick", this)

fun getUserNick() = MmkvHelper.INSTANCE.mmkv.decodeString("user_nick")

fun String?.setLoginPhone() = MmkvHelper.INSTANCE.mmkv.encode("login_phone", this)

fun getLoginPhone() = MmkvHelper.INSTANCE.mmkv.decodeString("login_phone")

fun Boolean.setIsFirstInto() = MmkvHelper.INSTANCE.mmkv.encode("is_first_into", this)

/**
 * Defaults to true, so this reports a first launch until false has been stored with
 * setIsFirstInto.
 */
fun isFirstInto() = MmkvHelper.INSTANCE.mmkv.decodeBool("is_first_into", true)

fun String?.setLoginTokenHead() = MmkvHelper.INSTANCE.mmkv.encode("login_token_head", this)

fun getLoginTokenHead() = MmkvHelper.INSTANCE.mmkv.decodeString("login_token_head")

fun Boolean.setAgreementState() = MmkvHelper.INSTANCE.mmkv.encode("agreement", this)

fun getAgreementState() = MmkvHelper.INSTANCE.mmkv.decodeBool("agreement")

fun Int.setLoginRole() = MmkvHelper.INSTANCE.mmkv.encode("login_role", this)

fun getLoginRole() = MmkvHelper.INSTANCE.mmkv.decodeInt("login_role")

/**
 * History is kept as one string, so any list encoding and decoding is done by the caller.
 */
fun String?.setSearchHistory() = MmkvHelper.INSTANCE.mmkv.encode("search_history", this)

fun getSearchHistory() = MmkvHelper.INSTANCE.mmkv.decodeString("search_history")

fun removeSearchHistory() = MmkvHelper.INSTANCE.mmkv.remove("search_history")

/**
 * Longitude and latitude use separate keys, and each is written and read on its own.
 */
fun Double.setLocationLon() = MmkvHelper.INSTANCE.mmkv.encode("location_longitude", this)

fun getLocationLon() = MmkvHelper.INSTANCE.mmkv.decodeDouble("location_longitude")

fun Double.setLocationLat() = MmkvHelper.INSTANCE.mmkv.encode("location_latitude", this)

fun getLocationLat() = MmkvHelper.INSTANCE.mmkv.decodeDouble("location_latitude")

fun String?.setLocationCity() = MmkvHelper.INSTANCE.mmkv.encode("location_city", this)

fun getLocationCity() = MmkvHelper.INSTANCE.mmkv.decodeString("location_city")

fun String?.setJbInput() = MmkvHelper.INSTANCE.mmkv.encode("jb_input", this)

fun getJbInput() = MmkvHelper.INSTANCE.mmkv.decodeString("jb_input")

fun String?.setUserInfo() = MmkvHelper.INSTANCE.mmkv.encode("user_info", this)

fun getUserInfo() = MmkvHelper.INSTANCE.mmkv.decodeString("user_info")

fun removeUserInfo() = MmkvHelper.INSTANCE.mmkv.remove("user_info")
