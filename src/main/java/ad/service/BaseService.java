/*
 * Common base of each service type that AdManager2's static getters look up.
 */
package ad.service;

public interface BaseService {
    // 获取服务名称
    String getName();

    // 获取服务版本
    String getVersion();
}
