package upload

import com.apollographql.apollo3.api.Upload

/**
 * A photo as the upload mutation sends it: the file part of the Apollo multipart request.
 */
typealias PhotoUpload = Upload
