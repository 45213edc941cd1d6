/*
 * Declares the persistence operations for users: inserts that return row ids, updates, deletes,
 * lookups and a count. It also declares subscriber-plan batch insert and clear methods with the
 * same signatures as in SubscriberPlanEntityDao.
 */
package net.talnera.android.dft_module.persistence.dao;

import java.util.List;

import net.talnera.android.dft_module.entities.SubscriberPlanEntity;
import net.talnera.android.dft_module.entities.UserEntity;

public interface UserEntityDao {
    long addUser(UserEntity userEntity);

    long[] addAllUsers(List<UserEntity> userEntities);

    long[] addSubscriberPlans(List<SubscriberPlanEntity> subscriberPlanEntities);


    void deleteUser(UserEntity userEntity);

    void updateUser(UserEntity userEntity);

    void updateUsers(List<UserEntity> userEntities);

    void deleteAll();

    void deleteAllSubscriberPlans();

    void setUUID(String uuid, String userId);

    UserEntity getDefaultUser();

    UserEntity getUserById(int id);

    int getUsersCount();
}
