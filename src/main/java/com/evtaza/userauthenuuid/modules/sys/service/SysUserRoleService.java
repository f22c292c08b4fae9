/*
 * Service for user-to-role links. It sets a user's roles, lists a user's role IDs, hard-deletes
 * links, and finds user-role rows for a menu ID.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserRoleEntity;

import java.util.List;

/**
 * 用户与角色对应关系
 * 
 */
public interface SysUserRoleService extends IService<SysUserRoleEntity> {

	/**
	 * Takes one user ID and its role ID list.
	 */
	void saveOrUpdate(String userId, List<String> roleIdList);
	
	/**
	 * 根据用户ID，获取角色ID列表
	 */
	List<String> queryRoleIdList(String userId);

	/**
	 * 根据用户ID和角色ID做硬删除
	 */
	int deleteBatch(String[] ids);

	/**
	 * 根据用户菜单id查询对应的角色用户
	 */
	List<SysUserRoleEntity> getUserIdsByMenuId(String menuId);
}
