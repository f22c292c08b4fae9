/*
 * Service contract for config entries. On top of IService CRUD it adds paged listing, save, update
 * and batch delete. It also has key-based reads that return the raw value or convert it to a given
 * class, and region, unit and city lookups that match SysConfigDao's.
 */
package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.CityEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysConfigEntity;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDeptEntity;

import java.util.List;
import java.util.Map;

/**
 * 系统配置信息
 * 
 */
public interface SysConfigService extends IService<SysConfigEntity> {

    /**
     * Takes a loosely typed params map and returns one page wrapped in PageUtils.
     */
    PageUtils queryPage(Map<String, Object> params);

    void save(SysConfigEntity config);

    void update(SysConfigEntity config);

    /**
     * Unlike SysConfigDao.updateValueByKey, this returns nothing, so the count of changed rows is
     * not exposed.
     */
    void updateValueByKey(String key, String value);

    void deleteBatch(String[] ids);

    /**
     * 根据key，查询value
     */
    String getValue(String key);

    /**
     * 根据key，查询value 并转换成相应对象
     */
    <T> T getConfigObject(String key, Class<T> clazz);

    /**
     * <p>Description: 获得行政区域</p>
     * @param regionIds
     * @return
     */
    List<Map<String, Object>> getRegions(String regionIds);

    /**
     * <p>Description: 获取 set 表中 设置的行政单位机构</p>
     * @param setCode
     * @return
     */
    List<SysDeptEntity> getUnitList(String setCode);

    List<CityEntity> getCity(String provinceCode);
}
