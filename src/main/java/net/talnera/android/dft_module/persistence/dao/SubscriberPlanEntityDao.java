/*
 * Declares a batch insert of subscriber plans that returns row ids, and a delete of every stored
 * plan.
 */
package net.talnera.android.dft_module.persistence.dao;

import java.util.List;

import net.talnera.android.dft_module.entities.SubscriberPlanEntity;

public interface SubscriberPlanEntityDao {

    long[] addSubscriberPlans(List<SubscriberPlanEntity> subscriberPlanEntities);

    void deleteAllSubscriberPlans();
}
