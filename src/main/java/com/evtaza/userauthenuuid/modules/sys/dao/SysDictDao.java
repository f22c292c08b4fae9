package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDictEntity;

/**
 * 数据字典
 * 
 */
public interface SysDictDao extends BaseMapper<SysDictEntity> {
	
	/**
	 * 根据类型值 ， 排序 , 查询 数据的 label 值
	 * @param dict
	 * @return
	 */
	String getDictValue(SysDictEntity dict);
	
}
