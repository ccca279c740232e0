package messagedetail

/**
 * Content a message-center dialog or form shows: a [FullScreenPromptModel] or an [ElementFieldMap].
 */
interface DialogContentModel
