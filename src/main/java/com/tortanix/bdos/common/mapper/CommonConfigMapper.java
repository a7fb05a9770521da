/*
 * Data-access contract for CommonConfig records, registered as the Spring repository bean
 * commonConfigMapper: list with parameters passed in a map, save one or many, and update.
 */
package com.tortanix.bdos.common.mapper;

import com.tortanix.bdos.common.domain.CommonConfig;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "commonConfigMapper")
public interface CommonConfigMapper {

    public List<CommonConfig> getCommonConfigList(Map<String, Object> map);

    void saveCommonConfig(CommonConfig commonConfig);

    void saveCommonConfigBatch(List<CommonConfig> commonConfigs);

    void updateCommonConfig(CommonConfig commonConfig);

}
