package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserRoleEntity;

import java.util.List;

/**
 * 用户与角色对应关系
 * 
 */
public interface SysUserRoleDao extends BaseMapper<SysUserRoleEntity> {
	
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
