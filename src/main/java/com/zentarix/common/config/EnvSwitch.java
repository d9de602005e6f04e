/*
 * Holds the environment key that selects server addresses, currently production.
 */
package com.zentarix.common.config;

public interface EnvSwitch {
    //环境开关
    String currentEnv = HttpEnvConfig.PRODUCT;
}
