package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.core.utils.Query;
import com.evtaza.userauthenuuid.modules.sys.entity.DeptTreeViewEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.TreeNodeEntity;

import java.util.List;
import java.util.Map;

/**
 * 部门管理
 * 
 */
public interface SysDeptDao extends BaseMapper<SysDeptEntity> {

	/**
	 * 查询子部门ID列表
	 * 
	 * @param parentId
	 *            上级部门ID
	 */
	List<String> queryDetpIdList(String parentId);
	
	/**
     * add and getId
     */
    int addAndGetId(SysDeptEntity entity);
    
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
	
	// ===================下面是tree_v2_start的方法===================
	
	/**
	 * 树形列表查询
	 * @param query
	 * @return
	 */
	List<DeptTreeViewEntity> queryList(Query query);

	/**
	 * 查询记录总数
	 */
	int queryListSum(Query query);

    /**
     * The map is handed to the mapper unchanged, so its keys must match the names the query reads.
     */
    List<TreeNodeEntity> queryData(Map<String, Object> params);
}
