package app.config.online

/**
 * 字符串列表类型令牌
 */
class StringListType : oo0000o0.o00OO00O.OOOO00.oOoo00Oo.oOoOoO0o<List<String>>()
