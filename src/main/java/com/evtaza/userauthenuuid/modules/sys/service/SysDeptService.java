package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.TreeNodeEntity;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

/**
 * 部门管理
 * 
 */
public interface SysDeptService extends IService<SysDeptEntity> {

	/**
	 * The map carries the filter conditions for the department query.
	 */
	List<SysDeptEntity> queryList(Map<String, Object> map);

	/**
	 * 查询子部门ID列表
	 * 
	 * @param parentId
	 *            上级部门ID
	 */
	List<String> queryDetpIdList(String parentId);

	/**
	 * 根据部门Id级联删除部门
	 * @param ids 机构Id String
	 * @return
	 */
	int deleteByListKey(List<String> ids);
	
	/**
	 * 根据机构Id级联删除机构
	 * @param id String
	 * @return
	 */
	int deleteByKey(String id);

	/**
	 * 获取子部门ID，用于数据过滤
	 */
	List<String> getSubDeptIdList(String deptId);
	
	/**
	 * 获得机构列表信息
	 * @param parentId 机构Id
	 * @param deptId 该用户机构Id
	 * @return
	 */
	JSONArray getDeptJSONArray(String parentId , String deptId);
	
	/**
	 * add and return id
	 */
	String addAndGetId(SysDeptEntity entity);
	
	/**
	 * 根据机构Id查询用户信息数量
	 * @param deptId String
	 * @return
	 */
	Long getDeptUserCount(String deptId);
	

	/**
	 * 级联查找所有子机构
	 * @param deptId
	 */
	List<SysDeptEntity> selectUnit(String deptId);

	// ===================下面是v2版本下tree改造的方法===================

	PageUtils queryPage(Map<String, Object> params);

    /**
     * A raw Map parameter; it is passed through as the query parameters, so its keys must match
     * what the query reads.
     */
    List<TreeNodeEntity> queryData(Map params);
}
