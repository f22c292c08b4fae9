/*
 * Service for role-to-department links. It replaces a role's departments, reads department IDs for
 * several roles, and deletes links by ID.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.userauthenuuid.modules.sys.entity.SysRoleDeptEntity;

import java.util.List;

/**
 * 角色与部门对应关系
 * 
 */
public interface SysRoleDeptService extends IService<SysRoleDeptEntity> {

	void saveOrUpdate(String roleId, List<String> deptIdList);
	
	/**
	 * 根据角色ID，获取部门ID列表
	 */
	List<String> queryDeptIdList(String[] roleIds);


	/**
	 * Returns the number of rows removed.
	 */
	int deleteBatch(String[] ids);
}
