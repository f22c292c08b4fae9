package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysLogEntity;

/**
 * 系统日志
 * 
 */
public interface SysLogDao extends BaseMapper<SysLogEntity> {
	
}
