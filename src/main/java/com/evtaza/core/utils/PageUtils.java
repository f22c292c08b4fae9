/*
 * Holds one page of query results plus the paging numbers. It is built either directly or from a
 * mybatis-plus Page, and it derives the total page count from the record total and the page size.
 */
package com.evtaza.core.utils;

import com.baomidou.mybatisplus.plugins.Page;

import java.io.Serializable;
import java.util.List;

/**
 * 分页工具类
 */
public class PageUtils implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 总记录数
	 */
	private int totalCount;
	/**
	 * 每页记录数
	 */
	private int pageSize;
	/**
	 * 总页数
	 */
	private int totalPage;
	/**
	 * 当前页数
	 */
	private int currPage;
	/**
	 * 列表数据
	 */
	private List<?> list;

	/**
	 * 分页
	 * @param list        列表数据
	 * @param totalCount  总记录数
	 * @param pageSize    每页记录数
	 * @param currPage    当前页数
	 */
	public PageUtils(List<?> list, int totalCount, int pageSize, int currPage) {
		this.list = list;
		this.totalCount = totalCount;
		this.pageSize = pageSize;
		this.currPage = currPage;
		// Rounds up: 21 records at 10 per page give ceil(2.1) = 3. A pageSize of 0 divides to
		// Infinity, which casts to Integer.MAX_VALUE, or to NaN, which casts to 0 when totalCount
		// is also 0.
		this.totalPage = (int) Math.ceil((double) totalCount / pageSize);
	}

	/**
	 * 分页
	 */
	public PageUtils(Page<?> page) {
		// The Page total is a long and is cast to int here.
		this(page.getRecords(), (int) page.getTotal(), page.getSize(), page.getCurrent());
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getCurrPage() {
		return currPage;
	}

	public List<?> getList() {
		return list;
	}
}
