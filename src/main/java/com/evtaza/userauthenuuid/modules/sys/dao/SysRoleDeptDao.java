package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysRoleDeptEntity;

import java.util.List;

/**
 * 角色与部门对应关系
 * 
 
 */
public interface SysRoleDeptDao extends BaseMapper<SysRoleDeptEntity> {
	/**
	 * 根据角色ID，获取部门ID列表
	 */
	List<String> queryDeptIdList(String[] roleIds);


	/**
	 * 根据角色ID和部门ID做硬删除
	 */
	int deleteBatch(String[] ids);
}
