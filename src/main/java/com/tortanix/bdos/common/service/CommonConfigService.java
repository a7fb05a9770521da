/*
 * Reads and writes rows of the common_config table through the injected mapper, and keeps the
 * shared ConfigurationManager cache in step with them. Saves and updates write the table first,
 * then put the record's name and value into the cache map.
 */
package com.tortanix.bdos.common.service;

import com.tortanix.bdos.common.config.ConfigurationManager;
import com.tortanix.bdos.common.domain.CommonConfig;
import com.tortanix.bdos.common.mapper.CommonConfigMapper;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class CommonConfigService {
	private static final Logger logger = Logger.getLogger(CommonConfigService.class);
	@Resource(name = "commonConfigMapper")
	private CommonConfigMapper commonConfigMapper;
	// 获得配置文件的单例类
	private static final ConfigurationManager manager = ConfigurationManager.getInstance();

	/**
	 * 获取表common_config表里所有的记录或是根据属性名称获得的单条记录
	 */
	public List<CommonConfig> getCommonConfigList(String key) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// A null or empty key adds no "name" entry, so the mapper receives an empty filter map.
		if (StringUtils.isNotEmpty(key)) {
			map.put("name", key);
		}
		return commonConfigMapper.getCommonConfigList(map);
	}

	/**
	 * 将CommonConfig插入表并更新现有缓存
	 */
	public void saveCommonConfig(CommonConfig commonConfig) {
		// The cache put below runs only after this call returns, so an exception here leaves the
		// cache unchanged.
		commonConfigMapper.saveCommonConfig(commonConfig);
		// 更新现有缓存,将最新插入的属性放入缓存configData
		manager.getConfigData().put(commonConfig.getName(), (String) commonConfig.getValue());
	}

	/**
	 * 1.根据属性名称更新common_config表中的value<br>
	 * 2.更新缓存
	 */
	public void updateCommonConfig(CommonConfig commonConfig) {
		// 1.根据属性名称更新common_config表中的value
		commonConfigMapper.updateCommonConfig(commonConfig);
		// This is logged only if the mapper update returns without throwing.
		logger.info("update property successful");
		// 2.更新现有缓存,将最新插入的属性放入缓存configData
		manager.getConfigData().put(commonConfig.getName(), (String) commonConfig.getValue());
	}
}
