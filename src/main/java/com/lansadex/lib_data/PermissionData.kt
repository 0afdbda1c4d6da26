package com.lansadex.lib_data

/**
 * The permission texts: the error to show on refusal, and the description of each permission.
 */
data class PermissionData(
    val errorMessage: String,
    val permissions: List<Permission>
) {
    /**
     * Gson fills these by field name from the decrypted JSON.
     */
    data class Permission(val permission: String, val description: String)
}
