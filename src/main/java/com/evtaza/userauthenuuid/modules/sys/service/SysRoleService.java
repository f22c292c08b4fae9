/*
 * Service for roles: IService CRUD plus paged listing, save, update and batch delete by role ID.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysRoleEntity;

import java.util.Map;

/**
 * 角色
 * 
 */
public interface SysRoleService extends IService<SysRoleEntity> {

	PageUtils queryPage(Map<String, Object> params);

	void save(SysRoleEntity role);

	void update(SysRoleEntity role);
	
	/**
	 * Takes an array of role IDs and returns no count.
	 */
	void deleteBatch(String[] roleIds);

}
