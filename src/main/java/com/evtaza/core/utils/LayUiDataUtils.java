/*
 * Wraps list or paged data in the JSON shape a layui table reads: code 0, an empty msg, a count
 * and the data array. The paged variant formats each Date value as yyyy-MM-dd HH:mm:ss while
 * converting. It takes the count from the total record count, not from the size of the current
 * page.
 */
package com.evtaza.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

/**
 * 转换为 layui 表格数据格式
 */
public class LayUiDataUtils {

	/**
	 * 列表数据转换为 layui 表格数据
	 */
	public static JSONObject converJsonObjForLayUi(JSONArray data) {
		// The count is the array size, so the whole list is reported as one page.
		return layUiData(data.size(), data);
	}

	/**
	 * 分页数据转换为 layui 表格数据
	 */
	public static JSONObject converPageJsonObjForLayUi(PageUtils page) {
		JsonConfig config = new JsonConfig();
		config.registerJsonValueProcessor(Date.class, new JsonValueProcessor() {
			@Override
			public Object processArrayValue(Object value, JsonConfig jsonConfig) {
				// Dates inside arrays go through the same formatting as single values.
				return processObjectValue(null, value, jsonConfig);
			}

			//日期格式化为 yyyy-MM-dd HH:mm:ss
			@Override
			public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
				return value == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
			}
		});
		return layUiData(page.getTotalCount(), JSONArray.fromObject(page.getList(), config));
	}

	private static JSONObject layUiData(int count, JSONArray data) {
		JSONObject obj = new JSONObject();
		obj.put("code", 0);
		obj.put("msg", "");
		obj.put("count", count);
		obj.put("data", data);
		return obj;
	}
}
