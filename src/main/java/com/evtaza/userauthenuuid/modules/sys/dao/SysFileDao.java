package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysFileEntity;

/**
 * 文件上传
 * 
 */
public interface SysFileDao extends BaseMapper<SysFileEntity> {
	
}
