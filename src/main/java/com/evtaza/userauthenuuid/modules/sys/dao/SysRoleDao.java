package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysRoleEntity;

/**
 * 角色
 * 
 */
public interface SysRoleDao extends BaseMapper<SysRoleEntity> {
	
}
