/*
 * Builds the storage path prefix for each kind of uploaded file, exposed through the value
 * property. Each subclass computes value again on every read, so the release check and the userId
 * are applied at read time, not at construction. Most kinds append "/userId" to a fixed prefix,
 * and several pick a prod or dev prefix from ProjectUtils.isRelease(). SimpleFileType and
 * GroupInfoCover return a fixed string. Serializable lets an instance be stored as a Serializable
 * extra.
 */
package com.lannonex.base.support.enums

import com.lannonex.base.utils.ProjectUtils
import java.io.Serializable

sealed class OSSFileType private constructor() : Serializable {
    abstract val value: String

    abstract class SimpleFileType(val type: String) : OSSFileType() {
        override val value: String
            get() = type
    }

    /**
     * A userId of "42" gives "talvalio/uaa/head/42".
     */
    class CommunityHead(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = if (ProjectUtils.isRelease()) {
                "talvalio/uaa/head" + (userId?.let { "/$it" } ?: "NULL")
            } else {
                "talvalio/uaa/head" + (userId?.let { "/$it" } ?: "NULL")
            }
    }

    /**
     * A release build with userId "3" gives "talvalio/community/prod/3"; any other build uses the
     * dev prefix.
     */
    class CommunityPhoto(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = if (ProjectUtils.isRelease()) {
                "talvalio/community/prod" + (userId?.let { "/$it" } ?: "NULL")
            } else {
                "talvalio/community/dev" + (userId?.let { "/$it" } ?: "NULL")
            }
    }

    /**
     * A release build with userId "7" gives "talvalio/prod/svideo/video/7".
     */
    class CommunityVideo(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = if (ProjectUtils.isRelease()) {
                "talvalio/prod/svideo/video" + (userId?.let { "/$it" } ?: "NULL")
            } else {
                "talvalio/dev/svideo/video" + (userId?.let { "/$it" } ?: "NULL")
            }
    }

    class CommunityVideoCover(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = if (ProjectUtils.isRelease()) {
                "talvalio/prod/svideo/cover" + (userId?.let { "/$it" } ?: "NULL")
            } else {
                "talvalio/dev/svideo/cover" + (userId?.let { "/$it" } ?: "NULL")
            }
    }

    /**
     * A null userId appends "NULL" with no slash, giving "talvalio/uaa/bgNULL"; the other
     * userId-based kinds build the path the same way.
     */
    class UserInfoCover(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = "talvalio/uaa/bg" + (userId?.let { "/$it" } ?: "NULL")
    }

    class GroupInfoCover : OSSFileType() {
        override val value: String
            get() = "talvalio/im/group/avatar"
    }

    class H5GetAppPhoto(val userId: String? = null) : OSSFileType() {
        override val value: String
            get() = "talvalio/app-to-h5-img" + (userId?.let { "/$it" } ?: "NULL")
    }

    object InsightImg : SimpleFileType("talvalio/insight/background")
}
