package com.evtaza.userauthenuuid.modules.sys.service;

import com.baomidou.mybatisplus.service.IService;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDictEntity;

import java.util.List;
import java.util.Map;

/**
 * 数据字典
 * 
 */
public interface SysDictService extends IService<SysDictEntity> {

	/**
	 * Builds one page of dictionary entries from the paging and filter values in the map.
	 */
	PageUtils queryPage(Map<String, Object> params);

	/**
	 * 根据类型值 ， 排序 , 查询 数据的 label 值
	 * @param dict
	 * @return
	 */
	String getDictValue(SysDictEntity dict);

	/**
	 * 根据delFlag = dictType  and sort = typeSort , 查询 数据的 label
	 * @param dictType
	 * @param typeSort
	 * @return
	 */
	String getDictValueByType(String dictType ,  Integer typeSort);
	
	/**
	 * 根据字典类型delFlag查询字典数组
	 * @param delFlag
	 * @return  List<SysDictEntity>
	 */
	List<SysDictEntity> getDictInfoByKey(String delFlag);
}
