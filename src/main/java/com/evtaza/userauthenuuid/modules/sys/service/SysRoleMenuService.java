/*
 * Service for role-to-menu links: it replaces, reads or hard-deletes the menu IDs tied to one
 * role.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.userauthenuuid.modules.sys.entity.SysRoleMenuEntity;

import java.util.List;

/**
 * 角色与菜单对应关系
 * 
 */
public interface SysRoleMenuService extends IService<SysRoleMenuEntity> {
	
	/**
	 * Takes one role ID and its full menu ID list.
	 */
	void saveOrUpdate(String roleId, List<String> menuIdList);
	
	/**
	 * 根据角色ID，获取菜单ID列表
	 */
	List<String> queryMenuIdList(String roleId);


	/**
	 * 根据角色ID和菜单ID做硬删除
	 */
	int deleteBatch(String[] ids);
}
