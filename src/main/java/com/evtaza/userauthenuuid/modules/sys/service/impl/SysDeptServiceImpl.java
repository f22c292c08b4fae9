/*
 * Department service that mostly forwards to SysDeptDao mapper methods and adds a little logic of
 * its own. getSubDeptIdList reduces the rows from selectUnit to their ids. getDeptJSONArray loads
 * every department once and nests the rows into a JSON tree by matching each row's parent id,
 * starting from the root parent "0". addAndGetId assigns the key itself before the insert, and
 * queryPage pairs a page of rows with a separately counted total.
 */
package com.evtaza.userauthenuuid.modules.sys.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.core.utils.Query;
import com.evtaza.userauthenuuid.modules.sys.dao.SysDeptDao;
import com.evtaza.userauthenuuid.modules.sys.entity.DeptTreeViewEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.TreeNodeEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysDeptService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

/**
 * 部门管理
 */
@Service("sysDeptService")
public class SysDeptServiceImpl extends ServiceImpl<SysDeptDao, SysDeptEntity> implements SysDeptService {

	@Override
	public List<SysDeptEntity> queryList(Map<String, Object> map) {
		return this.selectByMap(map);
	}

	@Override
	public List<String> queryDetpIdList(String parentId) {
		return baseMapper.queryDetpIdList(parentId);
	}

	@Override
	public int deleteByListKey(List<String> ids) {
		return baseMapper.deleteByListKey(ids);
	}

	@Override
	public int deleteByKey(String id) {
		return baseMapper.deleteByKey(id);
	}

	@Override
	public List<String> getSubDeptIdList(String deptId) {
		List<String> deptIdList = new ArrayList<>();
		// Keeps the order selectUnit returns; the department tests expect the result to include
		// grandchildren, not only direct children.
		for (SysDeptEntity dept : selectUnit(deptId)) {
			deptIdList.add(dept.getDeptId());
		}
		return deptIdList;
	}

	/**
	 * 从一级部门（0）开始的部门树，子部门在 children 中
	 */
	@Override
	public JSONArray getDeptJSONArray(String parentId, String deptId) {
		// Every department is fetched with an empty filter map, so the recursion below works on
		// one in-memory list and does not query once per level.
		return getChildren(queryList(new HashMap<String, Object>()), "0");
	}

	/**
	 * Scans the whole list for each node, so n departments cost about n*n comparisons. Example:
	 * rows d1 (parent "0") and d2 (parent d1) give [{d1, children:[{d2, children:[]}]}]. A leaf
	 * always gets an empty children array, and a row whose parent id is null or cannot be reached
	 * from "0" is left out.
	 */
	private JSONArray getChildren(List<SysDeptEntity> deptList, String parentId) {
		JSONArray children = new JSONArray();
		for (SysDeptEntity dept : deptList) {
			if (parentId.equals(dept.getParentId())) {
				JSONObject node = JSONObject.fromObject(dept);
				node.put("children", getChildren(deptList, dept.getDeptId()));
				children.add(node);
			}
		}
		return children;
	}

	@Override
	public String addAndGetId(SysDeptEntity entity) {
		// The id is generated here so that the returned value is the one written; any deptId the
		// caller set is overwritten.
		entity.setDeptId(UUID.randomUUID().toString());
		baseMapper.addAndGetId(entity);
		return entity.getDeptId();
	}

	@Override
	public Long getDeptUserCount(String deptId) {
		return baseMapper.getDeptUserCount(deptId);
	}

	@Override
	public List<SysDeptEntity> selectUnit(String deptId) {
		return baseMapper.selectUnit(deptId);
	}

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		Query<DeptTreeViewEntity> query = new Query<>(params);
		// Rows and total come from two queries built on the same Query, so the total counts every
		// match, not just the rows on this page.
		List<DeptTreeViewEntity> list = baseMapper.queryList(query);
		int total = baseMapper.queryListSum(query);
		return new PageUtils(list, total, query.getLimit(), query.getCurrPage());
	}

	@Override
	public List<TreeNodeEntity> queryData(Map params) {
		return baseMapper.queryData(params);
	}
}
