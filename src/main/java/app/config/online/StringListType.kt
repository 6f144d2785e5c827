package app.config.online

/**
 * 字符串列表类型令牌
 */
class StringListType : com.google.gson.reflect.TypeToken<List<String>>()
