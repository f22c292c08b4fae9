/*
 * Data-dictionary service that pages entries with an optional type filter and looks up a value by
 * type and key through SysDictDao. getDictValueByType builds a probe entity and hands it to
 * getDictValue, so both lookups go through the same mapper query.
 */
package com.evtaza.userauthenuuid.modules.sys.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evtaza.core.utils.PageUtils;
import com.evtaza.core.utils.Query;
import com.evtaza.userauthenuuid.modules.sys.dao.SysDictDao;
import com.evtaza.userauthenuuid.modules.sys.entity.SysDictEntity;
import com.evtaza.userauthenuuid.modules.sys.service.SysDictService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 数据字典
 */
@Service("sysDictService")
public class SysDictServiceImpl extends ServiceImpl<SysDictDao, SysDictEntity> implements SysDictService {

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		String type = (String) params.get("type");
		// The eq condition is added only when type has non-whitespace text, so a missing or blank
		// type lists every entry.
		Page<SysDictEntity> page = this.selectPage(new Query<SysDictEntity>(params).getPage(),
				new EntityWrapper<SysDictEntity>().eq(StringUtils.hasText(type), "type", type));
		return new PageUtils(page);
	}

	@Override
	public String getDictValue(SysDictEntity dict) {
		return baseMapper.getDictValue(dict);
	}

	@Override
	public String getDictValueByType(String dictType, Integer typeSort) {
		SysDictEntity dict = new SysDictEntity();
		dict.setType(dictType);
		// typeSort goes into the key field, so the lookup is by the pair of type and key.
		dict.setKey(typeSort);
		return getDictValue(dict);
	}

	@Override
	public List<SysDictEntity> getDictInfoByKey(String delFlag) {
		// The argument is matched against the type column, so this returns all entries of that
		// type, or an empty list when there are none.
		return this.selectList(new EntityWrapper<SysDictEntity>().eq("type", delFlag));
	}
}
