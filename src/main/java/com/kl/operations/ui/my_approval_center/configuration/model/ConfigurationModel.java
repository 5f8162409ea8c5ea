/*
 * Empty model that implements ConfigurationContract.Model without adding any behaviour.
 */
package com.kl.operations.ui.my_approval_center.configuration.model;

import com.kl.operations.ui.my_approval_center.configuration.contract.ConfigurationContract;

public class ConfigurationModel implements ConfigurationContract.Model{
}
