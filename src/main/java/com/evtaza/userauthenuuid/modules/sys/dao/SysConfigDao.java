/*
 * MyBatis-Plus mapper for config rows: BaseMapper gives generic CRUD, and the added methods read
 * or rewrite a value by its key and list regions, cities and units.
 */
package com.evtaza.userauthenuuid.modules.sys.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evtaza.userauthenuuid.modules.sys.entity.CityEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysConfigEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 系统配置信息
 * 
 */
public interface SysConfigDao extends BaseMapper<SysConfigEntity> {

	/**
	 * With a single-object return type, MyBatis returns null when no row matches and throws if
	 * several rows match.
	 */
	SysConfigEntity queryByKey(String paramKey);
	
	int updateValueByKey(@Param("key") String key, @Param("value") String value);
	
	
	/**
	 * <p>Description: 获得行政区域</p>
	 * @param regionIds
	 * @return
	 */
	List<Map<String, Object>> getRegions(String regionIds);

	List<CityEntity> getCity(String provinceCode);
	
	/**
	 * <p>Description: 获得机构表 , 用来关联成为省级</p>
	 * @param regionIds
	 * @return
	 */
	List<SysDeptEntity> getUnitList(String regionIds);
}
