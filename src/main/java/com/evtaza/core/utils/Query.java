/*
 * Turns request parameters into a query map for layui paging. It copies all the params, parses
 * page and limit with defaults of 1 and 10, then adds an offset and a mybatis-plus Page built from
 * the same numbers.
 */
package com.evtaza.core.utils;

import com.baomidou.mybatisplus.plugins.Page;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 查询参数（layui 的 page、limit）
 */
public class Query<T> extends LinkedHashMap<String, Object> {
	private static final long serialVersionUID = 1L;
	/**
	 * mybatis-plus分页参数
	 */
	private Page<T> page;
	/**
	 * 当前页码
	 */
	private int currPage = 1;
	/**
	 * 每页条数
	 */
	private int limit = 10;

	public Query(Map<String, Object> params) {
		this.putAll(params);

		//分页参数
		if (params.get("page") != null) {
			currPage = Integer.parseInt(params.get("page").toString());
		}
		if (params.get("limit") != null) {
			limit = Integer.parseInt(params.get("limit").toString());
		}

		// Rows to skip: page 3 with limit 10 gives (3-1)*10 = 20.
		this.put("offset", (currPage - 1) * limit);
		// Replaces the copied raw values of page and limit with the parsed ints.
		this.put("page", currPage);
		this.put("limit", limit);

		this.page = new Page<>(currPage, limit);
	}

	public Page<T> getPage() {
		return page;
	}

	public int getCurrPage() {
		return currPage;
	}

	public int getLimit() {
		return limit;
	}
}
